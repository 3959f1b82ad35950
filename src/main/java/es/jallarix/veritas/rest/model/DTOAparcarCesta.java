/*
 * Holds one localizador string, exposed through a plain getter and setter.
 */
package es.jallarix.veritas.rest.model;

public class DTOAparcarCesta {
	String localizador;

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}
	

}
