/*
 * Holds a single size string, fixed in the constructor, with no setter.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;

public class TallaArticulo implements Serializable {

    private String talla;

    public TallaArticulo(String talla) {
        this.talla = talla;
    }

    public String getTalla() {
        return talla;
    }
}
