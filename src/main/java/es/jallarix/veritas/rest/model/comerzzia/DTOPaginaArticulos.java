/*
 * Pairs one page of DTOArticulo results with its DTOPaginacion data. Both fields are null until
 * set, and neither is checked against the other, so the list size need not match tamanyoPagina.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOPaginaArticulos {

	List<DTOArticulo> articulos;
	DTOPaginacion paginacion;
	
	public List<DTOArticulo> getArticulos() {
		return articulos;
	}
	public void setArticulos(List<DTOArticulo> articulos) {
		this.articulos = articulos;
	}
	public DTOPaginacion getPaginacion() {
		return paginacion;
	}
	public void setPaginacion(DTOPaginacion paginacion) {
		this.paginacion = paginacion;
	}
	
	
	
}
