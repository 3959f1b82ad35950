/*
 * Describes one basket line: an article, its quantity, several price and amount figures, a tax
 * code, an image URL, an optional service and two lists of DTOPromocion. Every field is
 * independent state with a plain getter and setter. No price, amount or tax value is computed from
 * another, so whoever fills a line must set each figure consistently. Numeric fields are wrappers
 * and may be null.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOLineaCesta {

	String tipo;
	/**
	 * idLinea is a Long, and cantidad an Integer; either one can be null.
	 */
	Long idLinea;
	String codArticulo;
	String desArticulo;
	String desglose1;
	String desglose2;
	Integer cantidad;
	/**
	 * The seven Double price and amount fields are not linked; for example, setting cantidad to 2
	 * and precio to 5.0 leaves importe unchanged until it is set separately.
	 */
	Double precioTarifa;
	Double importeConImpuestos;
	
	Double importe;
	Double importeSinImpuestos;
	Double precioSinImpuestos;
	Double precioConImpuestos;
	Double precio;
	
	/**
	 * A stored flag only; nothing in this class uses it to pick between precioConImpuestos and
	 * precioSinImpuestos.
	 */
	Boolean precioIncluyeImpuestos;
	
	/**
	 * promocionesAplicadas and promocionesPosibles are separate lists, and a promotion in one is
	 * not removed from or added to the other here.
	 */
	List<DTOPromocion> promocionesAplicadas;
	
	String codImpuesto; //código de impuesto de venta
	
	///Urls de imagenes
	String urlImagen;
	
	//Servicio
	DTOServicioCesta servicio;
	
	public List<DTOPromocion> getPromocionesAplicadas() {
		return promocionesAplicadas;
	}
	public void setPromocionesAplicadas(List<DTOPromocion> promocionesAplicadas) {
		this.promocionesAplicadas = promocionesAplicadas;
	}
	
	
	/**
	 * Declared after the accessors of promocionesAplicadas, but it is an ordinary field with the
	 * same null-until-set behaviour.
	 */
	List<DTOPromocion> promocionesPosibles;
	
	
	public List<DTOPromocion> getPromocionesPosibles() {
		return promocionesPosibles;
	}
	public void setPromocionesPosibles(List<DTOPromocion> promocionesPosibles) {
		this.promocionesPosibles = promocionesPosibles;
	}
	public String getUrlImagen() {
		return urlImagen;
	}
	public void setUrlImagen(String urlImagen) {
		this.urlImagen = urlImagen;
	}
	public Long getIdLinea() {
		return idLinea;
	}
	public void setIdLinea(Long idLinea) {
		this.idLinea = idLinea;
	}
	public String getCodArticulo() {
		return codArticulo;
	}
	public void setCodArticulo(String codArticulo) {
		this.codArticulo = codArticulo;
	}
	public String getDesArticulo() {
		return desArticulo;
	}
	public void setDesArticulo(String desArticulo) {
		this.desArticulo = desArticulo;
	}
	public String getCodImpuesto() {
		return codImpuesto;
	}
	public void setCodImpuesto(String codImpuesto) {
		this.codImpuesto = codImpuesto;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public String getDesglose1() {
		return desglose1;
	}
	public void setDesglose1(String desglose1) {
		this.desglose1 = desglose1;
	}
	public String getDesglose2() {
		return desglose2;
	}
	public void setDesglose2(String desglose2) {
		this.desglose2 = desglose2;
	}
	public Integer getCantidad() {
		return cantidad;
	}
	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}
	public Double getPrecioTarifa() {
		return precioTarifa;
	}
	public void setPrecioTarifa(Double precioTarifa) {
		this.precioTarifa = precioTarifa;
	}
	public Double getImporteConImpuestos() {
		return importeConImpuestos;
	}
	public void setImporteConImpuestos(Double importeConImpuestos) {
		this.importeConImpuestos = importeConImpuestos;
	}
	public Double getImporte() {
		return importe;
	}
	public void setImporte(Double importe) {
		this.importe = importe;
	}
	public Double getImporteSinImpuestos() {
		return importeSinImpuestos;
	}
	public void setImporteSinImpuestos(Double importeSinImpuestos) {
		this.importeSinImpuestos = importeSinImpuestos;
	}
	public Double getPrecioSinImpuestos() {
		return precioSinImpuestos;
	}
	public void setPrecioSinImpuestos(Double precioSinImpuestos) {
		this.precioSinImpuestos = precioSinImpuestos;
	}
	public Double getPrecioConImpuestos() {
		return precioConImpuestos;
	}
	public void setPrecioConImpuestos(Double precioConImpuestos) {
		this.precioConImpuestos = precioConImpuestos;
	}
	public Double getPrecio() {
		return precio;
	}
	public void setPrecio(Double precio) {
		this.precio = precio;
	}
	public Boolean getPrecioIncluyeImpuestos() {
		return precioIncluyeImpuestos;
	}
	public void setPrecioIncluyeImpuestos(Boolean precioIncluyeImpuestos) {
		this.precioIncluyeImpuestos = precioIncluyeImpuestos;
	}
	public DTOServicioCesta getServicio() {
		return servicio;
	}
	/**
	 * Stores the given DTOServicioCesta reference as-is; null is accepted.
	 */
	public void setServicio(DTOServicioCesta servicio) {
		this.servicio = servicio;
	}
	
}
