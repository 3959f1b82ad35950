/*
 * Request wrapper around one DTOContactoValor, with the API key and activity id; unlike most
 * request bodies here, its contact can also be read back.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOContacto {

    private String apiKey;
    private String uidActividad;
    private DTOContactoValor contacto;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUidActividad(String uidActividad) {
        this.uidActividad = uidActividad;
    }

    public DTOContactoValor getContacto() {
        return contacto;
    }

    public void setContacto(DTOContactoValor contacto) {
        this.contacto = contacto;
    }
}
