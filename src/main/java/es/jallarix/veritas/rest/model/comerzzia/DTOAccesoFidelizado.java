/*
 * Holds a customer's current and new password; it has only setters and is nested in
 * DTOActualizaPassword.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOAccesoFidelizado {

    private String clave;
    private String nuevaClave;

    public void setClave(String clave) {
        this.clave = clave;
    }

    public void setNuevaClave(String nuevaClave) {
        this.nuevaClave = nuevaClave;
    }
}
