/*
 * Holds one country record of strings and Boolean flags, with plain getters and setters and no
 * logic.
 */
package es.jallarix.veritas.rest.model;

public class DTOPais {
	
	/**
	 * Fields have no access modifier, so classes in this package can read and write them directly
	 * without the setters; all start null, so the Boolean ones need a null check before unboxing.
	 */
	Boolean activo; 
	String codDivisa;
	String codPais;
	String desDivisa;
	String desPais;
	/**
	 * Stored as one String, not a list, and not tied in code to tiposIdentificacionCargados, which
	 * is set separately.
	 */
	String tiposIdentificacion;
	Boolean tiposIdentificacionCargados; 
	
	public String getDesDivisa() {
		return desDivisa;
	}
	public void setDesDivisa(String desDivisa) {
		this.desDivisa = desDivisa;
	}
	public String getDesPais() {
		return desPais;
	}
	public void setDesPais(String desPais) {
		this.desPais = desPais;
	}
	public String getCodPais() {
		return codPais;
	}
	public void setCodPais(String codPais) {
		this.codPais = codPais;
	}
	public String getCodDivisa() {
		return codDivisa;
	}
	public void setCodDivisa(String codDivisa) {
		this.codDivisa = codDivisa;
	}
	public String getTiposIdentificacion() {
		return tiposIdentificacion;
	}
	public void setTiposIdentificacion(String tiposIdentificacion) {
		this.tiposIdentificacion = tiposIdentificacion;
	}
	public Boolean getTiposIdentificacionCargados() {
		return tiposIdentificacionCargados;
	}
	public void setTiposIdentificacionCargados(Boolean tiposIdentificacionCargados) {
		this.tiposIdentificacionCargados = tiposIdentificacionCargados;
	}
	public Boolean getActivo() {
		return activo;
	}
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}


}
