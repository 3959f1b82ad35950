/*
 * Serializable article entry with a description, units, a photo URL, a barcode, unit prices before
 * and after discount, and a discount amount, exposed through plain accessors.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTOArticulos implements Serializable{
	
	private String descripcion;
	private Integer unidades;
	private String urlFoto;
	private String codigoBarra;
	/**
	 * The unit prices are Double while importeDto is Integer. The class does not compute
	 * precioUnitarioFinal from the other two, so any caller that combines them must convert the
	 * types and keep the values consistent.
	 */
	private Double precioUnitarioSinDto;
	private Integer importeDto;
	private Double precioUnitarioFinal;
	
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public Integer getUnidades() {
		return unidades;
	}
	public void setUnidades(Integer unidades) {
		this.unidades = unidades;
	}
	public String getUrlFoto() {
		return urlFoto;
	}
	public void setUrlFoto(String urlFoto) {
		this.urlFoto = urlFoto;
	}
	public String getCodigoBarra() {
		return codigoBarra;
	}
	public void setCodigoBarra(String codigoBarra) {
		this.codigoBarra = codigoBarra;
	}
	public Double getPrecioUnitarioSinDto() {
		return precioUnitarioSinDto;
	}
	public void setPrecioUnitarioSinDto(Double precioUnitarioSinDto) {
		this.precioUnitarioSinDto = precioUnitarioSinDto;
	}
	public Integer getImporteDto() {
		return importeDto;
	}
	public void setImporteDto(Integer importeDto) {
		this.importeDto = importeDto;
	}
	public Double getPrecioUnitarioFinal() {
		return precioUnitarioFinal;
	}
	public void setPrecioUnitarioFinal(Double precioUnitarioFinal) {
		this.precioUnitarioFinal = precioUnitarioFinal;
	}
	
	
	
	

}
