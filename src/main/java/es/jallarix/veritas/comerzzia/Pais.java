/*
 * Serializable country reference holding an id and a name; only the id can be read back.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;

public class Pais implements Serializable {

    private String id;
    private String nombre;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
