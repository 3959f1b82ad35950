/*
 * Read-only leaflet entry with a name, access URL, photo URL and validity end. It is Serializable,
 * so it can travel in a Bundle or Intent extra.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTOFolletos implements Serializable {

    private String nombreFolleto;
    /**
     * Kept as the raw text received; it is not parsed into a date.
     */
    private String fechaVigenciaHasta;
    private String urlAcceso;
    private String urlFoto;

    public String getNombreFolleto() {
        return nombreFolleto;
    }

    public String getFechaVigenciaHasta() {
        return fechaVigenciaHasta;
    }

    public String getUrlAcceso() {
        return urlAcceso;
    }

    public String getUrlFoto() {
        return urlFoto;
    }
}
