package es.jallarix.veritas.rest.model;

import java.io.Serializable;
import java.util.List;

public class DetalleTicketDTO implements Serializable {

    private CabeceraDTO cabecera;
    private List<LineaDTO> lineas;

    public CabeceraDTO getCabecera() {
        return cabecera;
    }

    public List<LineaDTO> getLineas() {
        return lineas;
    }
}
