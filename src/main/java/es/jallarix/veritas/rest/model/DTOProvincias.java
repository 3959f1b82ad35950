/*
 * Serializable holder of a single provincia string, read and written through one getter and setter
 * pair.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTOProvincias implements Serializable {
	private String provincia;

	public String getProvincia() {
		return provincia;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}
}
