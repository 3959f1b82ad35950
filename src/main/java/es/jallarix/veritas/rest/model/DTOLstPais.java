/*
 * Wraps a list of DTOPais that stays null until setPaises is called.
 */
package es.jallarix.veritas.rest.model;

import java.util.List;

public class DTOLstPais {
	
	List<DTOPais> paises;

	public List<DTOPais> getPaises() {
		return paises;
	}

	public void setPaises(List<DTOPais> paises) {
		this.paises = paises;
	}

}
