/*
 * Plain data holder for one row of lista_procesada: the key id, an idLista integer and a name,
 * each nullable so an SQL NULL maps to null.
 */
package es.jallarix.veritas.modelo;

/**
 * Entity mapped to table "lista_procesada".
 */
public class ListasProcesadas {

    /**
     * Stays null until ListasProcesadasDao writes the new row id back after an insert.
     */
    private Long id;
    private Integer idLista;
    private String nombre;

    public ListasProcesadas() {
    }

    public ListasProcesadas(Long id, Integer idLista, String nombre) {
        this.id = id;
        this.idLista = idLista;
        this.nombre = nombre;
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

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

}
