/*
 * Serializable payment option with an id, title, description and cost. Only the cost can be read
 * back from outside.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;

public class MetodoPago implements Serializable {

    private String idMetodoPago;
    private String titulo;
    private String descripcion;
    /**
     * Boxed, so it is null until set, and unboxing a null cost throws.
     */
    private Double coste;

    public void setIdMetodoPago(String idMetodoPago) {
        this.idMetodoPago = idMetodoPago;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Double getCoste() {
        return coste;
    }

    public void setCoste(Double coste) {
        this.coste = coste;
    }
}
