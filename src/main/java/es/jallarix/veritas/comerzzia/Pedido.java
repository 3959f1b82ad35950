/*
 * Keeps a shopping cart or order: a list of LineaPedido plus shipping, payment, address, status
 * and other order data. add and subtract match lines by article code and the two variant fields
 * and change quantities one unit at a time. getPrecioTotal sums line amounts with the shipping and
 * payment costs and caches the result as text in precioFinal. getNumArticulos counts units, not
 * lines, and limpiarCarrito empties the cart in place and resets only part of the state.
 */
package es.jallarix.veritas.comerzzia;

import android.content.Context;

import es.jallarix.veritas.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Pedido implements Serializable {

    List<LineaPedido> lstPedido;
    String fecha;
    String fechaBonita;
    String idPedido;
    String estado;
    TipoEnvio tipoEnvio;
    MetodoPago metodoPago;
    List<EstadoPedido> estados;
    Direccion direccionDeEntrega;
    String idFactura;
    String precioFinal;
    TarjetaFidelizado tarjetaFidelizado;
    String referencia;
    String tiendaOrigen;
    String codTienda;

    /**
     * Starts with an empty, mutable list so add can be called right away.
     */
    public Pedido(){
        this.lstPedido = new ArrayList<LineaPedido>();
    }

    /**
     * Compares the argument's fields with String.equals, so its code and both variant fields must
     * be non-null, while the stored lines' fields may be null. A match adds exactly one unit to
     * the stored line whatever quantity the argument carries, and the argument itself is not
     * stored. The loop has no break, so every matching line gets a unit. With no match the
     * argument is appended as is, keeping its own quantity. Example: a stored line with quantity 2
     * becomes 3 and its amount is recomputed.
     */
    public void add(LineaPedido pedido) {
        boolean incrementoCantidad = false;

        for (LineaPedido item : lstPedido) {
            if (pedido.codArticulo.equals(item.codArticulo) &&
                    pedido.desglose1.equals(item.desglose1) &&
                        pedido.desglose2.equals(item.desglose2)) {
                item.incrementar(1);
                incrementoCantidad = true;
            }
        }

        if(!incrementoCantidad){
            lstPedido.add(pedido);
        }

    }

    public void subtract(LineaPedido pedido) {

        for (LineaPedido item : lstPedido) {
            if (pedido.codArticulo.equals(item.codArticulo) &&
                    pedido.desglose1.equals(item.desglose1) &&
                        pedido.desglose2.equals(item.desglose2)) {
                // disminuir never goes below zero, so a line already at 0 stays at 0.
                item.disminuir(1);

                //Si nos quedamos con cero unidades completamente eliminamos ese producto del carrito
                if(pedido.getCantidad() == 0){
                    lstPedido.remove(pedido);
                    // La lista ha cambiado: no se puede seguir recorriendo
                    break;
                }
            }
        }

    }

    public void remove(LineaPedido pedido){

        // List.remove uses LineaPedido.equals, so this drops the first line with the same article
        // and variants, even if it is a different object with another quantity.
        lstPedido.remove(pedido);

    }

    public List<LineaPedido> getLstPedido() {
        // Returns the live list, not a copy, so changes made through it, or by limpiarCarrito, are
        // seen on both sides.
        return lstPedido;
    }

    public void setLstPedido(List<LineaPedido> lstPedido) {
        this.lstPedido = lstPedido;
    }

    //Método que se suma el precio de los artículos más el del tipo de envío más el del método de pago
    public Double getPrecioTotal(){
        Double precio = 0.00;
        for(LineaPedido linea : lstPedido){
            // A line with a null amount throws NullPointerException here when unboxed.
            precio += linea.getImporte();
        }

        if(tipoEnvio != null && tipoEnvio.getCoste() != null){
            precio += tipoEnvio.getCoste();
        }

        if(metodoPago != null && metodoPago.getCoste() != null){
            precio += metodoPago.getCoste();
        }

        // Side effect: getPrecioFinal returns the text of the last total computed here. Example:
        // lines of 10.0 and 5.5, a shipping cost of 3.0 and no payment method give 18.5, and
        // precioFinal becomes "18.5".
        precioFinal = precio.toString();

        return precio;
    }

    //Método que se suma el precio de los artículos sin sumar el del tipo de envío ni el del método de pago
    public Double getPrecioTotalSoloArticulos(){
        Double precio = 0.00;
        for(LineaPedido linea : lstPedido){
            precio += linea.getImporte();
        }

        return precio;
    }

    public String getTextoNumArticulos(Context context){
        // Appends "s" for any count other than 1, so 0 and 2 units get the plural and 1 unit gets
        // the plain string.
        String texto = getNumArticulos().toString() + " " + context.getString(R.string.articulo);

        if(getNumArticulos() != 1){
            texto += "s";
        }
        return texto;
    }

    public Integer getNumArticulos(){
        Integer numArticulos = 0;
        for(LineaPedido linea : lstPedido){
            // Sums quantities, not lines: lines with 3 and 1 units give 4.
            numArticulos += linea.cantidad;
        }

        return numArticulos;
    }

    public void limpiarCarrito(){
            // Clears the same list instance. direccionDeEntrega, estados, idFactura, precioFinal,
            // tarjetaFidelizado, referencia, tiendaOrigen and codTienda are left as they were.
            lstPedido.clear();
            fecha = null;
            fechaBonita = null;
            idPedido = null;
            estado = null;
            tipoEnvio = null;
            metodoPago = null;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFechaBonita() {
        return fechaBonita;
    }

    public void setFechaBonita(String fechaBonita) {
        this.fechaBonita = fechaBonita;
    }

    public String getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(String idPedido) {
        this.idPedido = idPedido;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public TipoEnvio getTipoEnvio() {
        return tipoEnvio;
    }

    public void setTipoEnvio(TipoEnvio tipoEnvio) {
        this.tipoEnvio = tipoEnvio;
    }

    public MetodoPago getMetodoPago() {
        return metodoPago;
    }

    public void setMetodoPago(MetodoPago metodoPago) {
        this.metodoPago = metodoPago;
    }

    public Direccion getDireccionDeEntrega() {
        return direccionDeEntrega;
    }

    public void setDireccionDeEntrega(Direccion direccionDeEntrega) {
        this.direccionDeEntrega = direccionDeEntrega;
    }

    public List<EstadoPedido> getEstados() {
        return estados;
    }

    public void setEstados(List<EstadoPedido> estados) {
        this.estados = estados;
    }

    public String getIdFactura() {
        return idFactura;
    }

    public void setIdFactura(String idFactura) {
        this.idFactura = idFactura;
    }

    public String getPrecioFinal() {
        return precioFinal;
    }

    public void setPrecioFinal(String precioFinal) {
        this.precioFinal = precioFinal;
    }

    public TarjetaFidelizado getTarjetaFidelizado() {
        return tarjetaFidelizado;
    }

    public void setTarjetaFidelizado(TarjetaFidelizado tarjetaFidelizado) {
        this.tarjetaFidelizado = tarjetaFidelizado;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getTiendaOrigen() {
        return tiendaOrigen;
    }

    public void setTiendaOrigen(String tiendaOrigen) {
        this.tiendaOrigen = tiendaOrigen;
    }

    public String getCodTienda() {
        return codTienda;
    }

    public void setCodTienda(String codTienda) {
        this.codTienda = codTienda;
    }

}
