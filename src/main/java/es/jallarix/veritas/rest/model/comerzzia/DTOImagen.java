/*
 * Describes one image record through six String fields, each stored and returned unchanged with no
 * validation.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOImagen {

	String codProducto;
	String tipoFoto;
	String foto;
	String urlImagen;
	/**
	 * activo is a String here, unlike the Boolean activo in DTOArticuloAsistente, so no true/false
	 * conversion happens in this class.
	 */
	String activo;
	String observaciones;
	
	public String getObservaciones() {
		return observaciones;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	public String getTipoFoto() {
		return tipoFoto;
	}
	public void setTipoFoto(String tipoFoto) {
		this.tipoFoto = tipoFoto;
	}
	public String getFoto() {
		return foto;
	}
	public void setFoto(String foto) {
		this.foto = foto;
	}
	public String getCodProducto() {
		return codProducto;
	}
	public void setCodProducto(String codProducto) {
		this.codProducto = codProducto;
	}
	public String getUrlImagen() {
		return urlImagen;
	}
	public void setUrlImagen(String urlImagen) {
		this.urlImagen = urlImagen;
	}
	public String getActivo() {
		return activo;
	}
	public void setActivo(String activo) {
		this.activo = activo;
	}
	
	
	
	
}
