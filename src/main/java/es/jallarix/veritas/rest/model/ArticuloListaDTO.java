/*
 * Serializable list entry for an article, holding codes, a description, prices, a unit of measure
 * and a nested ArticuloNaturalDTO, all exposed through plain accessors with no validation.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class ArticuloListaDTO implements Serializable {
	
	/**
	 * Stored by reference, so the getter returns the same ArticuloNaturalDTO instance that was
	 * set.
	 */
	private ArticuloNaturalDTO articuloNatural;
	private String codart;
	private String desart;
	/**
	 * Price and quantity fields are boxed Float, so each reads null until set rather than 0.
	 */
	private Float precio;
	private Float precioFactor;
	private String unidadMedida;
	private Float cantidadUnidadMedida;
	

	
	public ArticuloNaturalDTO getArticuloNatural() {
		return articuloNatural;
	}
	public void setArticuloNatural(ArticuloNaturalDTO articuloNatural) {
		this.articuloNatural = articuloNatural;
	}
	public String getCodart() {
		return codart;
	}
	public void setCodart(String codart) {
		this.codart = codart;
	}
	public String getDesart() {
		return desart;
	}
	public void setDesart(String desart) {
		this.desart = desart;
	}
	public Float getPrecio() {
		return precio;
	}
	public void setPrecio(Float precio) {
		this.precio = precio;
	}
	public Float getPrecioFactor() {
		return precioFactor;
	}
	public void setPrecioFactor(Float precioFactor) {
		this.precioFactor = precioFactor;
	}
	public String getUnidadMedida() {
		return unidadMedida;
	}
	public void setUnidadMedida(String unidadMedida) {
		this.unidadMedida = unidadMedida;
	}
	public Float getCantidadUnidadMedida() {
		return cantidadUnidadMedida;
	}
	public void setCantidadUnidadMedida(Float cantidadUnidadMedida) {
		this.cantidadUnidadMedida = cantidadUnidadMedida;
	}
	

}
