/*
 * Wraps one list of DTOServicio that is empty by default and replaced wholesale, without copying,
 * by the setter.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTOLstTickets implements Serializable {

	private List<DTOServicio> servicios = new ArrayList<DTOServicio>();

	public List<DTOServicio> getServicios() {
		return servicios;
	}

	public void setServicios(List<DTOServicio> servicios) {
		this.servicios = servicios;
	}
	
}
