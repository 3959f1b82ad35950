/*
 * Wraps a list of DTOPedidoVentaTiendaVirtual that starts empty; the getter hands out that same
 * list, and the setter replaces it with the caller's reference, null included.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTOLstPedidoVentaTiendaVirtual implements Serializable{

	private List<DTOPedidoVentaTiendaVirtual> pedidoVentaTiendaVirtual = new ArrayList<DTOPedidoVentaTiendaVirtual>();

	public List<DTOPedidoVentaTiendaVirtual> getPedidoVentaTiendaVirtual() {
		return pedidoVentaTiendaVirtual;
	}

	public void setPedidoVentaTiendaVirtual(List<DTOPedidoVentaTiendaVirtual> pedidoVentaTiendaVirtual) {
		this.pedidoVentaTiendaVirtual = pedidoVentaTiendaVirtual;
	}
}
