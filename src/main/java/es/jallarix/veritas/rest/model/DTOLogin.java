package es.jallarix.veritas.rest.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class DTOLogin implements Serializable{

	String idFidelizado;

	/**
	 * @return the idFidelizado
	 */
	public String getIdFidelizado() {
		return idFidelizado;
	}

	/**
	 * @param idFidelizado the idFidelizado to set
	 */
	public void setIdFidelizado(String idFidelizado) {
		this.idFidelizado = idFidelizado;
	}
	
	
}
