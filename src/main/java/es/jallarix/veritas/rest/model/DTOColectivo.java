/*
 * Holds one codColectivo string, exposed through a plain getter and setter.
 */
package es.jallarix.veritas.rest.model;

public class DTOColectivo {
	String codColectivo;

	public String getCodColectivo() {
		return codColectivo;
	}

	public void setCodColectivo(String codColectivo) {
		this.codColectivo = codColectivo;
	}
	
	

}
