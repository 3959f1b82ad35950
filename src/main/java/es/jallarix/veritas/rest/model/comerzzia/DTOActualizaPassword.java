/*
 * Password change request: the API key and activity id, as in the other request bodies of this
 * package, plus a DTOAccesoFidelizado holding the old and new password; it has only setters.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOActualizaPassword {

    private String apiKey;
    private String uidActividad;
    private DTOAccesoFidelizado accesoFidelizado;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUidActividad(String uidActividad) {
        this.uidActividad = uidActividad;
    }

    public void setAccesoFidelizado(DTOAccesoFidelizado accesoFidelizado) {
        this.accesoFidelizado = accesoFidelizado;
    }
}
