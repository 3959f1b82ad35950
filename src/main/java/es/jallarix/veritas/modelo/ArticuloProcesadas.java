/*
 * Holds one row of the "articulo_procesada" table as fourteen nullable fields that
 * ArticuloProcesadasDao reads and writes. Every field is a boxed type, so a NULL column stays null
 * instead of turning into 0. The full constructor takes its parameters in the table's column
 * order, which is how the DAO fills a new instance from a cursor. Instances created with the empty
 * or key-only constructor get their other fields through the setters.
 */
package es.jallarix.veritas.modelo;

/**
 * Entity mapped to table "articulo_procesada".
 */
public class ArticuloProcesadas {

    /**
     * Stays null until the row is inserted, when the DAO's updateKeyAfterInsert sets it from the
     * SQLite row id.
     */
    private Long id;
    private Integer idListaProcesada;
    private Integer idLista;
    private String nombre;
    private String cantidad;
    private String check;
    private String codigoArticulo;
    private Integer posicion;
    private String codart;
    private String desart;

    /**
     * precio, precioFactor and cantidadUnidadMedida are stored in REAL columns and read back with
     * getFloat, so they keep only float precision.
     */
    private Float precio;
    private Float precioFactor;
    private String unidadMedida;
    private Float cantidadUnidadMedida;

    /**
     * Leaves every field null.
     */
    public ArticuloProcesadas() {
    }

    /**
     * Sets only the key; every other field stays null.
     */
    public ArticuloProcesadas(Long id) {
        this.id = id;
    }


    /**
     * The parameter order must match the DAO's column order 0 to 13. Swapping two parameters of
     * the same type, such as nombre and cantidad, still compiles but puts each value in the wrong
     * field.
     */
    public ArticuloProcesadas(Long id, Integer idListaProcesada, Integer idLista, String nombre, String cantidad,
                              String check, String codigoArticulo, Integer posicion, String codart, String desart,
                              Float precio, Float precioFactor, String unidadMedida, Float cantidadUnidadMedida) {
        this.id = id;
        this.idListaProcesada = idListaProcesada;
        this.idLista = idLista;
        this.nombre = nombre;
        this.cantidad = cantidad;
        this.check = check;
        this.codigoArticulo = codigoArticulo;
        this.posicion = posicion;
        this.codart = codart;
        this.desart = desart;
        this.precio = precio;
        this.precioFactor = precioFactor;
        this.unidadMedida = unidadMedida;
        this.cantidadUnidadMedida = cantidadUnidadMedida;
    }

    public Long getId() {
        return id;
    }

    /**
     * Also called by the DAO after an insert to store the new row id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIdListaProcesada() {
        return idListaProcesada;
    }

    public void setIdListaProcesada(Integer idListaProcesada) {
        this.idListaProcesada = idListaProcesada;
    }

    public Integer getIdLista() {
        return idLista;
    }

    public void setIdLista(Integer idLista) {
        this.idLista = idLista;
    }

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

    public String getCodart() {
        return codart;
    }

    public void setCodart(String codart) {
        this.codart = codart;
    }

    public String getDesart() {
        return desart;
    }

    public void setDesart(String desart) {
        this.desart = desart;
    }

    public Float getPrecio() {
        return precio;
    }

    public void setPrecio(Float precio) {
        this.precio = precio;
    }

    public Float getPrecioFactor() {
        return precioFactor;
    }

    public void setPrecioFactor(Float precioFactor) {
        this.precioFactor = precioFactor;
    }

    public String getUnidadMedida() {
        return unidadMedida;
    }

    public void setUnidadMedida(String unidadMedida) {
        this.unidadMedida = unidadMedida;
    }

    public Float getCantidadUnidadMedida() {
        return cantidadUnidadMedida;
    }

    public void setCantidadUnidadMedida(Float cantidadUnidadMedida) {
        this.cantidadUnidadMedida = cantidadUnidadMedida;
    }
}
