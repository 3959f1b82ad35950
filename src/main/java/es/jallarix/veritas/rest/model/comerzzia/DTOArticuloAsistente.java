/*
 * Holds one article entry as plain mutable state: nine String fields and one Boolean, each read
 * and written through a matching getter and setter. No method checks, converts or derives any
 * value, so each field starts as null and keeps exactly what was last set.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOArticuloAsistente {

	/**
	 * A Boolean wrapper, so it can be null as well as true or false; unboxing getActivo() into a
	 * boolean when it was never set throws a NullPointerException.
	 */
	Boolean activo;
	String codArt;
	String desArt;
	String desglose1;
	String desglose2;
	/**
	 * frecuencia and ultimaVez are plain Strings; nothing here parses them or checks their format.
	 */
	String frecuencia;
	String idFidelizado;
	String uidActividad;
	String ultimaVez;
	String urlImagen;
	
	public Boolean getActivo() {
		return activo;
	}
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}
	public String getUidActividad() {
		return uidActividad;
	}
	public void setUidActividad(String uidActividad) {
		this.uidActividad = uidActividad;
	}
	public String getIdFidelizado() {
		return idFidelizado;
	}
	public void setIdFidelizado(String idFidelizado) {
		this.idFidelizado = idFidelizado;
	}
	public String getCodArt() {
		return codArt;
	}
	public void setCodArt(String codArt) {
		this.codArt = codArt;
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
	public String getDesArt() {
		return desArt;
	}
	public void setDesArt(String desArt) {
		this.desArt = desArt;
	}
	public String getFrecuencia() {
		return frecuencia;
	}
	public void setFrecuencia(String frecuencia) {
		this.frecuencia = frecuencia;
	}
	public String getUltimaVez() {
		return ultimaVez;
	}
	public void setUltimaVez(String ultimaVez) {
		this.ultimaVez = ultimaVez;
	}
	public String getUrlImagen() {
		return urlImagen;
	}
	public void setUrlImagen(String urlImagen) {
		this.urlImagen = urlImagen;
	}
	
	
	
}
