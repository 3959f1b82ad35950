/*
 * Serializable promotion with a description, display text and image address; only the display text
 * can be read back.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;

public class Promocion implements Serializable {

    private String descripcion;
    private String textoPromocion;
    private String urlImagen;

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getTextoPromocion() {
        return textoPromocion;
    }

    public void setTextoPromocion(String textoPromocion) {
        this.textoPromocion = textoPromocion;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }
}
