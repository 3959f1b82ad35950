/*
 * Holds an article's display data as mutable properties: id, image URL, label, title, subtitle,
 * current and undiscounted price, possible promotions, colours and sizes. Every accessor is a
 * plain get or set with no validation or defaults. It implements Serializable so instances can be
 * written out whole, e.g. as an intent extra.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;
import java.util.List;

public class ArticuloComerzzia implements Serializable {

    private String id;
    private String urlImage;
    private String etiqueta;
    private String titulo;
    private String subtitulo;
    /**
     * Prices are boxed Double, so either may be null; unboxing a null into a double throws.
     */
    private Double precio;
    private Double precioSinDescuento;
    /**
     * The list fields keep the exact list passed to their setter, and getters return it, so
     * changes through either reference show in both. Java serialization of this object also needs
     * the list elements to be serializable.
     */
    private List<Promocion> promocionesPosibles;
    private List<ColorArticulo> colores;
    private List<TallaArticulo> lstTalla;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getEtiqueta() {
        return etiqueta;
    }

    public void setEtiqueta(String etiqueta) {
        this.etiqueta = etiqueta;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public void setSubtitulo(String subtitulo) {
        this.subtitulo = subtitulo;
    }

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public Double getPrecioSinDescuento() {
        return precioSinDescuento;
    }

    public void setPrecioSinDescuento(Double precioSinDescuento) {
        this.precioSinDescuento = precioSinDescuento;
    }

    public List<Promocion> getPromocionesPosibles() {
        return promocionesPosibles;
    }

    public void setPromocionesPosibles(List<Promocion> promocionesPosibles) {
        this.promocionesPosibles = promocionesPosibles;
    }

    public List<ColorArticulo> getColores() {
        return colores;
    }

    public void setColores(List<ColorArticulo> colores) {
        this.colores = colores;
    }

    public List<TallaArticulo> getLstTalla() {
        return lstTalla;
    }

    public void setLstTalla(List<TallaArticulo> lstTalla) {
        this.lstTalla = lstTalla;
    }
}
