/*
 * Wraps a single list of DTOArticuloAsistente entries, which stays null until setArticulos is
 * called.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

/**
 * The getter hands out the same list reference it holds, so changes made through it alter this
 * object.
 */
public class DTOAsistenteCompra {

	List<DTOArticuloAsistente> articulos;

	public List<DTOArticuloAsistente> getArticulos() {
		return articulos;
	}

	public void setArticulos(List<DTOArticuloAsistente> articulos) {
		this.articulos = articulos;
	}
	
	
}
