/*
 * Wraps a list of DTODisponibilidad entries, each pairing a store with its stock, for passing as
 * one object.
 */
package es.jallarix.veritas.rest.model;

import java.util.List;

@SuppressWarnings("unused")
public class DTOListaDisponibilidad {

	/**
	 * Starts null until set; the getter hands back this same list reference.
	 */
	List<DTODisponibilidad> lstDisponibilidad;

	/**
	 * @return the lstDisponibilidad
	 */
	public List<DTODisponibilidad> getLstDisponibilidad() {
		return lstDisponibilidad;
	}

	/**
	 * @param lstDisponibilidad the lstDisponibilidad to set
	 */
	public void setLstDisponibilidad(List<DTODisponibilidad> lstDisponibilidad) {
		this.lstDisponibilidad = lstDisponibilidad;
	}
	
}
