/*
 * Pairs an identifier with a text value, both plain Strings that are null until set and not
 * checked here.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOEtiqueta {

	String uidEtiqueta;
	String etiqueta;
	
	public String getUidEtiqueta() {
		return uidEtiqueta;
	}
	public void setUidEtiqueta(String uidEtiqueta) {
		this.uidEtiqueta = uidEtiqueta;
	}
	public String getEtiqueta() {
		return etiqueta;
	}
	public void setEtiqueta(String etiqueta) {
		this.etiqueta = etiqueta;
	}
	
	
}
