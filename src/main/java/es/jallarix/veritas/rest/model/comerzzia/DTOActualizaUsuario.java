/*
 * Profile update request: the API key and activity id alongside a DTOUsuarios under the name
 * fidelizado; it has only setters, so it is built and then serialized.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import es.jallarix.veritas.rest.model.DTOUsuarios;

public class DTOActualizaUsuario {

    private String apiKey;
    private String uidActividad;
    private DTOUsuarios fidelizado;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUidActividad(String uidActividad) {
        this.uidActividad = uidActividad;
    }

    public void setFidelizado(DTOUsuarios fidelizado) {
        this.fidelizado = fidelizado;
    }
}
