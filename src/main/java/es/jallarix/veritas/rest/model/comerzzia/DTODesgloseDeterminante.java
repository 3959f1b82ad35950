/*
 * Read-only pair of a description and an image string, used for DTOArticulo's two breakdowns.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTODesgloseDeterminante {

    private String descripcion;
    private String imagen;

    public String getDescripcion() {
        return descripcion;
    }

    public String getImagen() {
        return imagen;
    }
}
