package es.jallarix.veritas.rest.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class DTOLoginRegistro implements Serializable {

	String idFidelizado;
	String idUsuarioPortal;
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
	/**
	 * @return the idUsuarioPortal
	 */
	public String getIdUsuarioPortal() {
		return idUsuarioPortal;
	}
	/**
	 * @param idUsuarioPortal the idUsuarioPortal to set
	 */
	public void setIdUsuarioPortal(String idUsuarioPortal) {
		this.idUsuarioPortal = idUsuarioPortal;
	}
	
}
