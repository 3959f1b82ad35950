/*
 * Bundles the data for one purchase request: four identifying Strings, an address and invoice data
 * as nested DTOs, and two more Strings. Fields are null until set, and the nested objects are
 * stored and returned by reference, so editing what a getter returns changes this object.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTODatosCompra {

	String uidActividad;
	String uidSitio;
	String codTienda;
	String codtipserv;

	/**
	 * direccion and datosFactura are the only non-String fields; a caller must check them for null
	 * before reading their contents.
	 */
	DTODireccionDatosCompra direccion;
	DTODatosFactura datosFactura;
		
	/**
	 * apiKey and numTarjeta are stored as given, with no check or transformation.
	 */
	String apiKey;
	
	String numTarjeta;
			

	public String getCodtipserv() {
		return codtipserv;
	}
	public void setCodtipserv(String codtipserv) {
		this.codtipserv = codtipserv;
	}
	public String getUidActividad() {
		return uidActividad;
	}
	public void setUidActividad(String uidActividad) {
		this.uidActividad = uidActividad;
	}
	public String getCodTienda() {
		return codTienda;
	}
	public void setCodTienda(String codTienda) {
		this.codTienda = codTienda;
	}
	public String getUidSitio() {
		return uidSitio;
	}
	public void setUidSitio(String uidSitio) {
		this.uidSitio = uidSitio;
	}
	public String getApiKey() {
		return apiKey;
	}
	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}
	public DTODatosFactura getDatosFactura() {
		return datosFactura;
	}
	public void setDatosFactura(DTODatosFactura datosFactura) {
		this.datosFactura = datosFactura;
	}
	public DTODireccionDatosCompra getDireccion() {
		return direccion;
	}
	public void setDireccion(DTODireccionDatosCompra direccion) {
		this.direccion = direccion;
	}
	public String getNumTarjeta() {
		return numTarjeta;
	}
	public void setNumTarjeta(String numTarjeta) {
		this.numTarjeta = numTarjeta;
	}
	
	
	
}
