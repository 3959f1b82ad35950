/*
 * Read-only promotion as received: a description, its text and an image string, each null if not
 * assigned.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOPromocion {

    private String descripcion;
    private String textoPromocion;
    private String imagenPromocion;

    public String getDescripcion() {
        return descripcion;
    }

    public String getTextoPromocion() {
        return textoPromocion;
    }

    public String getImagenPromocion() {
        return imagenPromocion;
    }
}
