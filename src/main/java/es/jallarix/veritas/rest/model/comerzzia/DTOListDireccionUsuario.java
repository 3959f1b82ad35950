/*
 * Holds a list of DTODireccionUsuario entries, null until set; the getter returns the held list
 * itself.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOListDireccionUsuario {

	List<DTODireccionUsuario> direcciones; 

	public List<DTODireccionUsuario> getDirecciones() {
		return direcciones;
	}

	public void setDirecciones(List<DTODireccionUsuario> direcciones) {
		this.direcciones = direcciones;
	}
	
	
}
