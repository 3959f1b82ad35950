/*
 * Bean describing one product entry: two DTODesgloseDeterminante lists, possible promotions,
 * images, labels, code and description strings, an active flag and three boxed Double amounts.
 * Fields are package-private, so classes in this package can also set them directly, and the
 * accessors neither copy the lists nor check any value.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOSeccion {
    /**
     * desgloses1 and desgloses2 share one element type and differ only by name, so the setter a
     * caller picks decides which list receives the data.
     */
    List<DTODesgloseDeterminante> desgloses1;
    List<DTODesgloseDeterminante> desgloses2;
    List<DTOPromocionesPosibles> promocionesPosibles;
    /**
     * Holds DTOImagen items, unlike the fotos list of DTOPromocionesPosibles, which uses
     * DTOFotoPromocion.
     */
    List<DTOImagen> fotos;
    List<DTOEtiqueta> etiquetas;
    String codProducto;
    String desProducto;
    String desCategorizacion;
    Boolean activo;
    /**
     * These boxed Double values may be null, and unboxing one for arithmetic throws
     * NullPointerException; doubles also round in binary, so 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    Double descuento;

    Double precio;
    Double precioReferencia;

    public List<DTODesgloseDeterminante> getDesgloses1() {
        return desgloses1;
    }

    public void setDesgloses1(List<DTODesgloseDeterminante> desgloses1) {
        this.desgloses1 = desgloses1;
    }

    public String getCodProducto() {
        return codProducto;
    }

    public void setCodProducto(String codProducto) {
        this.codProducto = codProducto;
    }

    public List<DTODesgloseDeterminante> getDesgloses2() {
        return desgloses2;
    }

    public void setDesgloses2(List<DTODesgloseDeterminante> desgloses2) {
        this.desgloses2 = desgloses2;
    }

    public Double getDescuento() {
        return descuento;
    }

    public void setDescuento(Double descuento) {
        this.descuento = descuento;
    }

    public List<DTOEtiqueta> getEtiquetas() {
        return etiquetas;
    }

    public void setEtiquetas(List<DTOEtiqueta> etiquetas) {
        this.etiquetas = etiquetas;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }


    public String getDesProducto() {
        return desProducto;
    }

    public void setDesProducto(String desProducto) {
        this.desProducto = desProducto;
    }

    public String getDesCategorizacion() {
        return desCategorizacion;
    }

    public void setDesCategorizacion(String desCategorizacion) {
        this.desCategorizacion = desCategorizacion;
    }


    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public Double getPrecioReferencia() {
        return precioReferencia;
    }

    public void setPrecioReferencia(Double precioReferencia) {
        this.precioReferencia = precioReferencia;
    }

    public List<DTOImagen> getFotos() {
        return fotos;
    }

    public void setFotos(List<DTOImagen> fotos) {
        this.fotos = fotos;
    }

    public List<DTOPromocionesPosibles> getPromocionesPosibles() {
        return promocionesPosibles;
    }

    public void setPromocionesPosibles(List<DTOPromocionesPosibles> promocionesPosibles) {
        this.promocionesPosibles = promocionesPosibles;
    }
}
