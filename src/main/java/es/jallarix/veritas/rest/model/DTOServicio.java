/*
 * Serializable bean holding codtipserv, a ticket code and id, a registration date kept as text, a
 * Double amount and a source-document uid, each set and read through a plain getter and setter
 * with no checks. With no declared serialVersionUID, any change to the fields prevents reading
 * forms serialized before it.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTOServicio implements Serializable {
	private String codtipserv;
	private String codTicket;
	private String idTicket;
	private String fechaRegistro;
	/**
	 * Boxed Double: null when never set, and binary floating point, so 0.1 + 0.2 is not exactly
	 * 0.3.
	 */
	private Double importe;
	private String uidDocumentoOrigen;

	public DTOServicio() {
	}

	public String getCodtipserv() {
		return codtipserv;
	}

	public void setCodtipserv(String codtipserv) {
		this.codtipserv = codtipserv;
	}

	public String getCodTicket() {
		return codTicket;
	}

	public void setCodTicket(String codTicket) {
		this.codTicket = codTicket;
	}

	public String getIdTicket() {
		return idTicket;
	}

	public void setIdTicket(String idTicket) {
		this.idTicket = idTicket;
	}

	public String getFechaRegistro() {
		return fechaRegistro;
	}

	public void setFechaRegistro(String fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}

	public Double getImporte() {
		return importe;
	}

	public void setImporte(Double importe) {
		this.importe = importe;
	}

	public String getUidDocumentoOrigen() {
		return uidDocumentoOrigen;
	}

	public void setUidDocumentoOrigen(String uidDocumentoOrigen) {
		this.uidDocumentoOrigen = uidDocumentoOrigen;
	}
}
