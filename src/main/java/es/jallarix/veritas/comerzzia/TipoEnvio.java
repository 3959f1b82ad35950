/*
 * Serializable shipping option with id, title, description, cost and a flag for collection in
 * store. Only the id and cost can be read back.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;

public class TipoEnvio implements Serializable {

    private String idTipoEnvio;
    private String titulo;
    private String descripcion;
    private Double coste;
    /**
     * Boxed, so it may be null, meaning neither true nor false was set.
     */
    private Boolean recogidaEnTienda;

    public String getIdTipoEnvio() {
        return idTipoEnvio;
    }

    public void setIdTipoEnvio(String idTipoEnvio) {
        this.idTipoEnvio = idTipoEnvio;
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

    public void setRecogidaEnTienda(Boolean recogidaEnTienda) {
        this.recogidaEnTienda = recogidaEnTienda;
    }
}
