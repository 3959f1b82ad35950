/*
 * Pairs a photo type with an image URL string; both are stored as given and are null until set.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOFotoPromocion {

	String tipoFoto;
	String urlImagen;
	public String getTipoFoto() {
		return tipoFoto;
	}
	public void setTipoFoto(String tipoFoto) {
		this.tipoFoto = tipoFoto;
	}
	public String getUrlImagen() {
		return urlImagen;
	}
	public void setUrlImagen(String urlImagen) {
		this.urlImagen = urlImagen;
	}
	
	
}
