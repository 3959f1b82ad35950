/*
 * Pairs a productos list, whose elements are DTOSeccion, with DTOPaginacion data. Both are null
 * until set, and the list length is not checked against the paging values.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOPaginaProductos {

	List<DTOSeccion> productos;
	DTOPaginacion paginacion;
	
	public List<DTOSeccion> getProductos() {
		return productos;
	}
	public void setProductos(List<DTOSeccion> productos) {
		this.productos = productos;
	}
	public DTOPaginacion getPaginacion() {
		return paginacion;
	}
	public void setPaginacion(DTOPaginacion paginacion) {
		this.paginacion = paginacion;
	}
	
	
	
}
