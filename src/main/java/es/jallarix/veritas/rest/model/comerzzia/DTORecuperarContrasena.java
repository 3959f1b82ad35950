/*
 * Holds a single textoConfirmacion string, read and written through a plain getter and setter, and
 * null until set.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTORecuperarContrasena {
    String textoConfirmacion;

    public String getTextoConfirmacion() {
        return textoConfirmacion;
    }

    public void setTextoConfirmacion(String textoConfirmacion) {
        this.textoConfirmacion = textoConfirmacion;
    }
}
