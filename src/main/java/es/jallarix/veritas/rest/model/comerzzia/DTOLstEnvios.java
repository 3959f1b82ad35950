/*
 * Wraps a list of DTOEnvio options under the name servicios; the list is null until set and is
 * returned by reference.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOLstEnvios {
	
	List<DTOEnvio> servicios;

	public List<DTOEnvio> getServicios() {
		return servicios;
	}

	public void setServicios(List<DTOEnvio> servicios) {
		this.servicios = servicios;
	}
	
	
}
