/*
 * Serializable holder for a named item with a quantity kept as text, tied to a list by idLista.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class ArticuloNaturalDTO implements Serializable {

    private String nombre;
    private String cantidad;
    private Integer idLista;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    /**
     * idLista can be set but has no getter here.
     */
    public void setIdLista(Integer idLista) {
        this.idLista = idLista;
    }
}
