/*
 * Pairs one identifier string with a list of DTOLineaCesta lines; both are null until set, and
 * getLineas returns the held list itself.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOCesta {

	String uid_cesta;
	List<DTOLineaCesta> lineas;
	
	public String getUid_cesta() {
		return uid_cesta;
	}
	public void setUid_cesta(String uid_cesta) {
		this.uid_cesta = uid_cesta;
	}
	public List<DTOLineaCesta> getLineas() {
		return lineas;
	}
	public void setLineas(List<DTOLineaCesta> lineas) {
		this.lineas = lineas;
	}
	
	
}
