/*
 * Describes one contact entry as a type code, a value string and three independent Boolean flags.
 * Each field is null until set, and nothing here keeps the flags consistent with one another or
 * checks the value against the type code.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOContactoValor {

	String codTipoCon;
	/**
	 * The three Booleans are stored separately; setting one never changes another, and each may be
	 * null.
	 */
	Boolean puedeRecibirNotificaciones;
	Boolean recibeNotificaciones;
	Boolean recibeNotificacionesCom;
	String valor;
	public Boolean getRecibeNotificacionesCom() {
		return recibeNotificacionesCom;
	}
	public void setRecibeNotificacionesCom(Boolean recibeNotificacionesCom) {
		this.recibeNotificacionesCom = recibeNotificacionesCom;
	}
	public Boolean getPuedeRecibirNotificaciones() {
		return puedeRecibirNotificaciones;
	}
	public void setPuedeRecibirNotificaciones(Boolean puedeRecibirNotificaciones) {
		this.puedeRecibirNotificaciones = puedeRecibirNotificaciones;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String valor) {
		this.valor = valor;
	}
	public String getCodTipoCon() {
		return codTipoCon;
	}
	public void setCodTipoCon(String codTipoCon) {
		this.codTipoCon = codTipoCon;
	}
	public Boolean getRecibeNotificaciones() {
		return recibeNotificaciones;
	}
	public void setRecibeNotificaciones(Boolean recibeNotificaciones) {
		this.recibeNotificaciones = recibeNotificaciones;
	}
	
	
	
}
