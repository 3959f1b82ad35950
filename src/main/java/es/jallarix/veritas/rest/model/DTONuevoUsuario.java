/*
 * Write-only body for creating a user. It combines DTOAccesoUsuarios access data and a DTOUsuarios
 * profile with apiKey and uidActividad; a field left unset stays null.
 */
package es.jallarix.veritas.rest.model;

public class DTONuevoUsuario {

    private String apiKey;
    private String uidActividad;
    private DTOAccesoUsuarios accesoFidelizado;
    private DTOUsuarios fidelizado;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUidActividad(String uidActividad) {
        this.uidActividad = uidActividad;
    }

    public void setAccesoFidelizado(DTOAccesoUsuarios accesoFidelizado) {
        this.accesoFidelizado = accesoFidelizado;
    }

    public void setFidelizado(DTOUsuarios fidelizado) {
        this.fidelizado = fidelizado;
    }
}
