/*
 * Gathers configuration values into one mutable object: Boolean flags, String codes and email
 * addresses, and two lists of nested DTOs. Each scalar field starts as null, while the two lists
 * start as empty ArrayLists. Getters and setters only read and store; none of them validates input
 * or links one field to another. A caller that needs a flag as a primitive has to decide what null
 * means, because an unset Boolean is neither true nor false.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.ArrayList;
import java.util.List;

public class DTOConfiguracionPP {

	
	/**
	 * Every Boolean here is a wrapper with three possible states (null, true, false); for example,
	 * `if (cfg.getRequiereLogin())` throws a NullPointerException when the flag was never set.
	 */
	private Boolean modoClasico;
	private Boolean permiteServicioDomicilio;
	private Boolean permiteRecogidaEnTienda;
	private String codAlmacenLogistico;
	private String emailRemitenteCorreos;
	private String emailDestinatarioCorreos;
	/**
	 * Unlike modoClasico and modoAvanzado, modoTienda is a String, and no set of allowed values is
	 * enforced here.
	 */
	private String modoTienda;	
	private Boolean requiereLogin;
	private String codEmpresa;
	private String codCanalVenta;
	private String codTienda;
	private Boolean emailClienteConfirmacionPedido;
	private Boolean muestraStock;
	private Boolean muestraFiltroDisponibilidad;
	private Boolean muestraIndicadorStock;
	private Boolean modoAvanzado;
	
	
	/**
	 * pasarelasPago and servicios are the only fields given a starting value, so reading them
	 * right after construction returns an empty list rather than null.
	 */
	private List<DTOPasarelasPago> pasarelasPago = new ArrayList<DTOPasarelasPago> ();
	
	private List<DTOServicioPP> servicios = new ArrayList<DTOServicioPP> ();
	
	
	
	
	public Boolean getMuestraStock() {
		return muestraStock;
	}
	public void setMuestraStock(Boolean muestraStock) {
		this.muestraStock = muestraStock;
	}
	public Boolean getMuestraFiltroDisponibilidad() {
		return muestraFiltroDisponibilidad;
	}
	public void setMuestraFiltroDisponibilidad(Boolean muestraFiltroDisponibilidad) {
		this.muestraFiltroDisponibilidad = muestraFiltroDisponibilidad;
	}
	public Boolean getMuestraIndicadorStock() {
		return muestraIndicadorStock;
	}
	public void setMuestraIndicadorStock(Boolean muestraIndicadorStock) {
		this.muestraIndicadorStock = muestraIndicadorStock;
	}
	public Boolean getModoAvanzado() {
		return modoAvanzado;
	}
	public void setModoAvanzado(Boolean modoAvanzado) {
		this.modoAvanzado = modoAvanzado;
	}
	public Boolean getPermiteServicioDomicilio() {
		return permiteServicioDomicilio;
	}
	public void setPermiteServicioDomicilio(Boolean permiteServicioDomicilio) {
		this.permiteServicioDomicilio = permiteServicioDomicilio;
	}
	public Boolean getPermiteRecogidaEnTienda() {
		return permiteRecogidaEnTienda;
	}
	public void setPermiteRecogidaEnTienda(Boolean permiteRecogidaEnTienda) {
		this.permiteRecogidaEnTienda = permiteRecogidaEnTienda;
	}
	public String getCodAlmacenLogistico() {
		return codAlmacenLogistico;
	}
	public void setCodAlmacenLogistico(String codAlmacenLogistico) {
		this.codAlmacenLogistico = codAlmacenLogistico;
	}
	public Boolean getRequiereLogin() {
		return requiereLogin;
	}
	public void setRequiereLogin(Boolean requiereLogin) {
		this.requiereLogin = requiereLogin;
	}
	public String getEmailRemitenteCorreos() {
		return emailRemitenteCorreos;
	}
	public void setEmailRemitenteCorreos(String emailRemitenteCorreos) {
		this.emailRemitenteCorreos = emailRemitenteCorreos;
	}
	public String getEmailDestinatarioCorreos() {
		return emailDestinatarioCorreos;
	}
	public void setEmailDestinatarioCorreos(String emailDestinatarioCorreos) {
		this.emailDestinatarioCorreos = emailDestinatarioCorreos;
	}
	public List<DTOPasarelasPago> getPasarelasPago() {
		return pasarelasPago;
	}
	/**
	 * Replaces the default list with the reference passed in; passing null makes later
	 * getPasarelasPago calls return null instead of an empty list.
	 */
	public void setPasarelasPago(List<DTOPasarelasPago> pasarelasPago) {
		this.pasarelasPago = pasarelasPago;
	}
	public String getModoTienda() {
		return modoTienda;
	}
	public void setModoTienda(String modoTienda) {
		this.modoTienda = modoTienda;
	}
	public Boolean getModoClasico() {
		return modoClasico;
	}
	public void setModoClasico(Boolean modoClasico) {
		this.modoClasico = modoClasico;
	}
	public String getCodEmpresa() {
		return codEmpresa;
	}
	public void setCodEmpresa(String codEmpresa) {
		this.codEmpresa = codEmpresa;
	}
	public List<DTOServicioPP> getServicios() {
		return servicios;
	}
	/**
	 * Same rule as setPasarelasPago: this stores the given reference, and null replaces the empty
	 * default.
	 */
	public void setServicios(List<DTOServicioPP> servicios) {
		this.servicios = servicios;
	}
	public String getCodCanalVenta() {
		return codCanalVenta;
	}
	public void setCodCanalVenta(String codCanalVenta) {
		this.codCanalVenta = codCanalVenta;
	}
	public String getCodTienda() {
		return codTienda;
	}
	public void setCodTienda(String codTienda) {
		this.codTienda = codTienda;
	}
	public Boolean getEmailClienteConfirmacionPedido() {
		return emailClienteConfirmacionPedido;
	}
	public void setEmailClienteConfirmacionPedido(Boolean emailClienteConfirmacionPedido) {
		this.emailClienteConfirmacionPedido = emailClienteConfirmacionPedido;
	}

	
	
	
}
