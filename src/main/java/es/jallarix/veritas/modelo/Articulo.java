/*
 * Plain data holder for one row of the articulo table, with every field a nullable box so an SQL
 * NULL can be kept as null. The full constructor takes the values in the order the fields are
 * declared; the empty one leaves all fields null.
 */
package es.jallarix.veritas.modelo;

/**
 * Entity mapped to table "articulo".
 */
public class Articulo {

    /**
     * Null until a key is assigned, which tells an unsaved object from a stored one.
     */
    private Long id;
    private Integer idLista;
    /**
     * Held as text rather than a number, so any formatting comes from the caller.
     */
    private String cantidad;
    private String nombre;
    /**
     * A String rather than a boolean; its values are whatever callers store.
     */
    private String check;
    private String codigoArticulo;
    /**
     * Nullable like the other fields, so an unset position reads as null and must not be unboxed
     * blindly.
     */
    private Integer posicion;

    public Articulo() {
    }

    public Articulo(Long id, Integer idLista, String cantidad, String nombre, String check, String codigoArticulo, Integer posicion) {
        this.id = id;
        this.idLista = idLista;
        this.cantidad = cantidad;
        this.nombre = nombre;
        this.check = check;
        this.codigoArticulo = codigoArticulo;
        this.posicion = posicion;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIdLista() {
        return idLista;
    }

    public void setIdLista(Integer idLista) {
        this.idLista = idLista;
    }

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getCodigoArticulo() {
        return codigoArticulo;
    }

    public void setCodigoArticulo(String codigoArticulo) {
        this.codigoArticulo = codigoArticulo;
    }

    public Integer getPosicion() {
        return posicion;
    }

    public void setPosicion(Integer posicion) {
        this.posicion = posicion;
    }

}
