/*
 * Serializable wrapper for one rendered text value, exposed through a getter and setter.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class ContentDTO implements Serializable {
	
	String rendered;
	
	

	public String getRendered() {
		return rendered;
	}

	public void setRendered(String rendered) {
		this.rendered = rendered;
	}

}
