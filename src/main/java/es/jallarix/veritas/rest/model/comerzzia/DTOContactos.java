/*
 * Holds a list of DTOContactoValor entries, null until set; getContactos returns the held list
 * itself.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.ArrayList;

public class DTOContactos {

	/**
	 * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
	 */
	ArrayList<DTOContactoValor> contactos;

	public ArrayList<DTOContactoValor> getContactos() {
		return contactos;
	}

	public void setContactos(ArrayList<DTOContactoValor> contactos) {
		this.contactos = contactos;
	}
	
	
}
