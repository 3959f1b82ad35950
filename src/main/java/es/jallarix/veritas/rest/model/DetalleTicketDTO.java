/*
 * Holds a ticket's lines; TicketHtmlActivity walks getLineas() to build one table row per line.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;
import java.util.List;

public class DetalleTicketDTO implements Serializable {

    private List<LineaDTO> lineas;

    public List<LineaDTO> getLineas() {
        return lineas;
    }
}
