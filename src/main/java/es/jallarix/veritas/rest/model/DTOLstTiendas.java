/*
 * Wraps a DTOTiendas list that is null until setTiendas stores one.
 */
package es.jallarix.veritas.rest.model;

import java.util.List;

public class DTOLstTiendas {

	List<DTOTiendas> tiendas;

	public List<DTOTiendas> getTiendas() {
		return tiendas;
	}

	public void setTiendas(List<DTOTiendas> tiendas) {
		this.tiendas = tiendas;
	}

}
