/*
 * Serializable pricing detail for an article under a tarifa. It holds codes and descriptions, a
 * version, a marking factor, and prices with and without taxes. It also holds a cost, a sale
 * price, a tax code and percentage, and active and general-tariff flags. All fields are boxed
 * types or String, and none is computed from the others.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTODetalleArticulo implements Serializable{
	
	
	/**
	 * Boxed Integer, so it reads null until set; no code here increments or compares it.
	 */
	private Integer version; 
	private String codTar;
	private String codArt;
	private String desArt;
	/**
	 * factorMarcaje is kept as text while factorAplicado is a Double, so comparing them means
	 * parsing the string first.
	 */
	private String factorMarcaje;
	private String desTarifa;
	/**
	 * precioAntes and porcentajeImpuesto are String although the other prices are Double, so
	 * arithmetic on them needs parsing first.
	 */
	private String precioAntes;
	private String porcentajeImpuesto;
	private Double precioTotal;
	private Double precioMarcaje;
	private Double precioMarcajeImpuestos;
	private Double factorAplicado;
	private Double precioVenta;
	
	private Boolean activo;

	private String codImpuesto;
	/**
	 * precioCosto is Integer while precioVenta is Double. Mixed arithmetic unboxes both and
	 * promotes to double, and unboxing a null value throws NullPointerException.
	 */
	private Integer precioCosto;
	private Boolean tarifaGeneral;

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * The get prefix is used because the field is a Boolean wrapper, which JavaBeans rules
	 * require; the same applies to getActivo.
	 */
	public Boolean getTarifaGeneral() {
		return tarifaGeneral;
	}

	public void setTarifaGeneral(Boolean tarifaGeneral) {
		this.tarifaGeneral = tarifaGeneral;
	}

	public String getCodImpuesto() {
		return codImpuesto;
	}

	public void setCodImpuesto(String codImpuesto) {
		this.codImpuesto = codImpuesto;
	}

	public Integer getPrecioCosto() {
		return precioCosto;
	}

	public void setPrecioCosto(Integer precioCosto) {
		this.precioCosto = precioCosto;
	}

	public Double getPrecioVenta() {
		return precioVenta;
	}

	public void setPrecioVenta(Double precioVenta) {
		this.precioVenta = precioVenta;
	}

	public String getCodTar() {
		return codTar;
	}

	public void setCodTar(String codTar) {
		this.codTar = codTar;
	}

	public String getCodArt() {
		return codArt;
	}

	public void setCodArt(String codArt) {
		this.codArt = codArt;
	}

	public String getDesArt() {
		return desArt;
	}

	public void setDesArt(String desArt) {
		this.desArt = desArt;
	}

	public String getFactorMarcaje() {
		return factorMarcaje;
	}

	public void setFactorMarcaje(String factorMarcaje) {
		this.factorMarcaje = factorMarcaje;
	}

	public Double getPrecioTotal() {
		return precioTotal;
	}

	public void setPrecioTotal(Double precioTotal) {
		this.precioTotal = precioTotal;
	}

	public String getDesTarifa() {
		return desTarifa;
	}

	public void setDesTarifa(String desTarifa) {
		this.desTarifa = desTarifa;
	}

	public String getPrecioAntes() {
		return precioAntes;
	}

	public void setPrecioAntes(String precioAntes) {
		this.precioAntes = precioAntes;
	}

	public String getPorcentajeImpuesto() {
		return porcentajeImpuesto;
	}

	public void setPorcentajeImpuesto(String porcentajeImpuesto) {
		this.porcentajeImpuesto = porcentajeImpuesto;
	}

	public Double getPrecioMarcaje() {
		return precioMarcaje;
	}

	public void setPrecioMarcaje(Double precioMarcaje) {
		this.precioMarcaje = precioMarcaje;
	}

	public Double getPrecioMarcajeImpuestos() {
		return precioMarcajeImpuestos;
	}

	public void setPrecioMarcajeImpuestos(Double precioMarcajeImpuestos) {
		this.precioMarcajeImpuestos = precioMarcajeImpuestos;
	}

	public Double getFactorAplicado() {
		return factorAplicado;
	}

	public void setFactorAplicado(Double factorAplicado) {
		this.factorAplicado = factorAplicado;
	}

	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}
	
	
	


	
	
	

}
