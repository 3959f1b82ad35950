package es.jallarix.veritas.rest.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class DTODisponibilidad implements Serializable{

	private DTOTiendas tienda;
	private DTOStock stock;
	/**
	 * @return the tienda
	 */
	public DTOTiendas getTienda() {
		return tienda;
	}
	/**
	 * @param tienda the tienda to set
	 */
	public void setTienda(DTOTiendas tienda) {
		this.tienda = tienda;
	}
	/**
	 * @return the stock
	 */
	public DTOStock getStock() {
		return stock;
	}
	/**
	 * @param stock the stock to set
	 */
	public void setStock(DTOStock stock) {
		this.stock = stock;
	}
	
}
