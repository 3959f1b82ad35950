/*
 * Describes one service option as three Strings and a cost, with no validation and every field
 * null until set.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOEnvio {

	String codtipserv;
	String destipserv;
	String descalserv;
	/**
	 * A Double wrapper, so it may be null, and as a binary floating-point value some decimal
	 * amounts are not exact.
	 */
	Double coste;
	
	
	public String getCodtipserv() {
		return codtipserv;
	}
	public void setCodtipserv(String codtipserv) {
		this.codtipserv = codtipserv;
	}
	public String getDestipserv() {
		return destipserv;
	}
	public void setDestipserv(String destipserv) {
		this.destipserv = destipserv;
	}
	public String getDescalserv() {
		return descalserv;
	}
	public void setDescalserv(String descalserv) {
		this.descalserv = descalserv;
	}
	public Double getCoste() {
		return coste;
	}
	public void setCoste(Double coste) {
		this.coste = coste;
	}
	
	
}
