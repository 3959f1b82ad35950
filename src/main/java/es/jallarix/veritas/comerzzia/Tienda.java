/*
 * Serializable store record with identity, contact, position, distance, favourite flag, address
 * and stock details for one size and colour. Every instance field is boxed or a reference, so an
 * unset one reads as null.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;

public class Tienda implements Serializable {

    /**
     * Static and not final, so one value is shared by all stores and any code may change it; it
     * starts at the largest double.
     */
    public static Double MAX_DISTANCE = Double.MAX_VALUE;

    private String id;
    private String nombreTienda;
    private String codTipoServicio;
    private String descripcionTienda;
    private String telefono;
    /**
     * Boxed coordinates; a store with no position has null here, and arithmetic on it would throw
     * on unboxing.
     */
    private Double latitud;
    private Double longitud;
    /**
     * Has no link to latitud and longitud here; it only holds what setDistancia stores.
     */
    private Double distancia;
    /**
     * Null when unknown, distinct from false.
     */
    private Boolean esFavorita;
    private Direccion direccion;
    /**
     * Like color and stock, this describes stock of one size and colour at this store.
     */
    private String talla;
    private String color;
    /**
     * Package-private and only written through setStock; code in this package can read it
     * directly.
     */
    Integer stock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombreTienda() {
        return nombreTienda;
    }

    public void setNombreTienda(String nombreTienda) {
        this.nombreTienda = nombreTienda;
    }

    public String getCodTipoServicio() {
        return codTipoServicio;
    }

    public void setCodTipoServicio(String codTipoServicio) {
        this.codTipoServicio = codTipoServicio;
    }

    public String getDescripcionTienda() {
        return descripcionTienda;
    }

    public void setDescripcionTienda(String descripcionTienda) {
        this.descripcionTienda = descripcionTienda;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public Double getLatitud() {
        return latitud;
    }

    public void setLatitud(Double latitud) {
        this.latitud = latitud;
    }

    public Double getLongitud() {
        return longitud;
    }

    public void setLongitud(Double longitud) {
        this.longitud = longitud;
    }

    public Double getDistancia() {
        return distancia;
    }

    public void setDistancia(Double distancia) {
        this.distancia = distancia;
    }

    public Boolean getEsFavorita() {
        return esFavorita;
    }

    public void setEsFavorita(Boolean esFavorita) {
        this.esFavorita = esFavorita;
    }

    public Direccion getDireccion() {
        return direccion;
    }

    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    public String getTalla() {
        return talla;
    }

    public void setTalla(String talla) {
        this.talla = talla;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }
}
