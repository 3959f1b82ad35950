/*
 * Read-only server reply that holds just a message string.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTORespuesta {

    private String mensaje;

    public String getMensaje() {
        return mensaje;
    }
}
