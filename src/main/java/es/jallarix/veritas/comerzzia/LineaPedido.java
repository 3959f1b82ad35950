/*
 * Represents one order line: an article with two variant fields, a unit price, a quantity and an
 * amount. The six- and seven-argument constructors, setPrecioUnitario, setCantidad, incrementar
 * and disminuir recompute the amount as unit price times quantity. The eight-argument constructor
 * and setImporte store it as given. Equality and hashing use only the article code and the two
 * variant fields, so lines for the same article and variants compare equal whatever their quantity
 * or price.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;
import java.util.Objects;

public class LineaPedido implements Serializable {

    String codArticulo;
    String nombreArticulo;
    String desglose1;
    String desglose2;
    String urlImagen;
    Double precioUnitario;
    Integer cantidad;
    Double importe;
    String id;
    String textoPromocion;

    /**
     * Starts the quantity at 1, so the amount equals the unit price.
     */
    public LineaPedido(String codArticulo, String nombreArticulo, String desglose1, String desglose2, String urlImagen, Double precioUnitario) {
        this(codArticulo, nombreArticulo, desglose1, desglose2, urlImagen, precioUnitario, 1);
    }

    public LineaPedido(String codArticulo, String nombreArticulo, String desglose1, String desglose2, String urlImagen, Double precioUnitario, Integer cantidad) {
        this.codArticulo = codArticulo;
        this.nombreArticulo = nombreArticulo;
        this.desglose1 = desglose1;
        this.desglose2 = desglose2;
        this.urlImagen = urlImagen;
        this.precioUnitario = precioUnitario;
        this.cantidad = cantidad;
        // Example: a unit price of 2.5 and a quantity of 3 give an amount of 7.5. A null price or
        // quantity throws NullPointerException on unboxing.
        this.importe = precioUnitario * cantidad;
    }

    public LineaPedido(String codArticulo, String nombreArticulo, String desglose1, String desglose2, String urlImagen, Double precioUnitario, Double precioTotal, Integer cantidad) {
        this.codArticulo = codArticulo;
        this.nombreArticulo = nombreArticulo;
        this.desglose1 = desglose1;
        this.desglose2 = desglose2;
        this.urlImagen = urlImagen;
        this.precioUnitario = precioUnitario;
        this.cantidad = cantidad;
        // The amount is taken as given, not computed, so it can differ from unit price times
        // quantity until a setter, incrementar or disminuir recomputes it.
        this.importe = precioTotal;
    }

    public String getTextoPromocion() {
        return textoPromocion;
    }

    public void setTextoPromocion(String textoPromocion) {
        this.textoPromocion = textoPromocion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombreArticulo() {
        return nombreArticulo;
    }

    public void setNombreArticulo(String nombreArticulo) {
        this.nombreArticulo = nombreArticulo;
    }

    public String getUrlImagen() {
        return urlImagen;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }

    public Double getPrecioUnitario() {
        return precioUnitario;
    }

    public void setPrecioUnitario(Double precioUnitario) {
        this.precioUnitario = precioUnitario;
        this.importe = precioUnitario * cantidad;
    }

    public Integer getCantidad() {
        return cantidad;
    }

    public void setCantidad(Integer cantidad) {
        this.cantidad = cantidad;
        this.importe = precioUnitario * cantidad;
    }

    public void incrementar(Integer paso) {
        cantidad += paso;
        this.importe = precioUnitario * cantidad;
    }

    public void disminuir(Integer paso) {
        // Refuses the whole step if it would go below zero. With quantity 1 and paso 2 the result
        // is -1, so quantity and amount stay unchanged.
        int resultado = cantidad - paso;
        if(resultado >= 0){
            cantidad -= paso;
            this.importe = precioUnitario * cantidad;
        }
    }

    @Override
    public boolean equals(Object pedido)
    {
        // Also returns false for null. Quantity, prices and id are ignored, which lets List.remove
        // and contains find a line by article and variants alone.
        if (!(pedido instanceof LineaPedido)) return false;
        LineaPedido item = (LineaPedido) pedido;
        return (Objects.equals(item.getCodArticulo(), this.getCodArticulo()) &&
                    Objects.equals(item.getDesglose1(), this.getDesglose1()) &&
                        Objects.equals(item.getDesglose2(), this.getDesglose2()));
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal lines give equal hashes.
        // Changing any of them while the line sits in a hash-based collection leaves it filed
        // under its old hash.
        return Objects.hash(codArticulo, desglose1, desglose2);
    }

    public String getCodArticulo() {
        return codArticulo;
    }

    public void setCodArticulo(String codArticulo) {
        this.codArticulo = codArticulo;
    }

    public String getDesglose1() {
        return desglose1;
    }

    public void setDesglose1(String desglose1) {
        this.desglose1 = desglose1;
    }

    public String getDesglose2() {
        return desglose2;
    }

    public void setDesglose2(String desglose2) {
        this.desglose2 = desglose2;
    }

    public Double getImporte() {
        return importe;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }
}
