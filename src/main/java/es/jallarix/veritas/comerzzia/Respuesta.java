/*
 * Holds a message and an integer code; the code is 0 until set.
 */
package es.jallarix.veritas.comerzzia;

public class Respuesta {

    private String mensaje;
    private int codigo;

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
