/*
 * Carries a single text value, null until set, inside a Serializable object with one getter and
 * one setter.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTOOlvidaContrasena implements Serializable{

	private String textoConfirmacion;

	public String getTextoConfirmacion() {
		return textoConfirmacion;
	}

	public void setTextoConfirmacion(String textoConfirmacion) {
		this.textoConfirmacion = textoConfirmacion;
	}

}
