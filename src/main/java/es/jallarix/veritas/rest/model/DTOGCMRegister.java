/*
 * Write-only device registration body with four strings; any setter not called leaves its field
 * null.
 */
package es.jallarix.veritas.rest.model;

public class DTOGCMRegister {

    private String apiKey;
    private String uidActividad;
    private String idDispositivo;
    private String plataforma;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUidActividad(String uidActividad) {
        this.uidActividad = uidActividad;
    }

    public void setIdDispositivo(String idDispositivo) {
        this.idDispositivo = idDispositivo;
    }

    public void setPlataforma(String plataforma) {
        this.plataforma = plataforma;
    }
}
