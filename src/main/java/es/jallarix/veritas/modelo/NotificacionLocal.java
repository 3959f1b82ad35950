/*
 * Plain data holder for one row of notificacion_local: a key id, fecha, a message type id, title,
 * description, url and a pendiente flag. Every field is a nullable box; pendiente is a Boolean, so
 * besides true and false it reads null when never set, and unboxing it then throws a
 * NullPointerException.
 */
package es.jallarix.veritas.modelo;

/**
 * Entity mapped to table "notificacion_local".
 */
public class NotificacionLocal {

    private Long id;
    private String fecha;
    /**
     * Held as text, not a number, even though it names an id.
     */
    private String idTipoMensaje;
    private String titulo;
    private String descripcion;
    /**
     * Kept as a plain string; nothing here checks its form.
     */
    private String url;
    private Boolean pendiente;

    public NotificacionLocal() {
    }

    public NotificacionLocal(Long id, String fecha, String idTipoMensaje, String titulo, String descripcion, String url, Boolean pendiente) {
        this.id = id;
        this.fecha = fecha;
        this.idTipoMensaje = idTipoMensaje;
        this.titulo = titulo;
        this.descripcion = descripcion;
        this.url = url;
        this.pendiente = pendiente;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getIdTipoMensaje() {
        return idTipoMensaje;
    }

    public void setIdTipoMensaje(String idTipoMensaje) {
        this.idTipoMensaje = idTipoMensaje;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored Boolean as is, which may be null.
     */
    public Boolean getPendiente() {
        return pendiente;
    }

    public void setPendiente(Boolean pendiente) {
        this.pendiente = pendiente;
    }

}
