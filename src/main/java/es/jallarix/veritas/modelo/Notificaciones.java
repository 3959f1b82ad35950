package es.jallarix.veritas.modelo;

import java.io.Serializable;

/**
 * Notification as the old builds saved it to a file (now kept in NotificacionLocal).
 */
public class Notificaciones implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fecha;
    private String idTipoMensaje;
    private String titulo;
    private String descripcion;
    private String url;

    public String getFecha() {
        return fecha;
    }

    public String getIdTipoMensaje() {
        return idTipoMensaje;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getUrl() {
        return url;
    }
}
