/*
 * Request body that pairs an API key and an activity id with a customer id and a list of
 * ArticuloNaturalDTO items; only id_fidelizado can be read back, and the rest is set and then left
 * for serialization.
 */
package es.jallarix.veritas.rest.model;

import java.util.List;

public class LstArticuloNaturalDTO {

    private String uidActividad;
    private String apiKey;
    private String id_fidelizado;
    private List<ArticuloNaturalDTO> lstArticuloNaturalDTO;

    public void setUidActividad(String uidActividad) {
        this.uidActividad = uidActividad;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getId_fidelizado() {
        return id_fidelizado;
    }

    public void setId_fidelizado(String id_fidelizado) {
        this.id_fidelizado = id_fidelizado;
    }

    public void setLstArticuloNaturalDTO(List<ArticuloNaturalDTO> lstArticuloNaturalDTO) {
        this.lstArticuloNaturalDTO = lstArticuloNaturalDTO;
    }
}
