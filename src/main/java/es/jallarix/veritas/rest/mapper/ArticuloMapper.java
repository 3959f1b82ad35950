/*
 * Builds an Articulo entity for a DTOLstDetalleArticulo; each call returns a newly constructed
 * Articulo.
 */
package es.jallarix.veritas.rest.mapper;

import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.rest.model.DTOLstDetalleArticulo;

public class ArticuloMapper {
	
	public Articulo toEntityByDTOLstDetalleArticulo(DTOLstDetalleArticulo dto) {
		return new Articulo();
	}


}
