/*
 * Wraps one list of DTOFolletos that starts empty; the setter keeps whatever reference it gets,
 * null included.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTOLstFolletos implements Serializable{

	private List<DTOFolletos> listaFolletos = new ArrayList<DTOFolletos>();

	public List<DTOFolletos> getListaFolletos() {
		return listaFolletos;
	}

	public void setListaFolletos(List<DTOFolletos> listaFolletos) {
		this.listaFolletos = listaFolletos;
	}
	
}
