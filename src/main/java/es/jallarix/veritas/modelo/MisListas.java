/*
 * Plain data holder for one row of mis_listas: the key id plus nombre, fecha and procesar, all
 * text except the id. Every field is a nullable box, matching the DAO, which binds nothing for a
 * null field and reads null for an SQL NULL.
 */
package es.jallarix.veritas.modelo;

/**
 * Entity mapped to table "mis_listas".
 */
public class MisListas {

    private Long id;
    private String nombre;
    /**
     * Stored as text; its format is whatever callers write.
     */
    private String fecha;
    private String procesar;

    public MisListas() {
    }

    public MisListas(Long id, String nombre, String fecha, String procesar) {
        this.id = id;
        this.nombre = nombre;
        this.fecha = fecha;
        this.procesar = procesar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getProcesar() {
        return procesar;
    }

    public void setProcesar(String procesar) {
        this.procesar = procesar;
    }

}
