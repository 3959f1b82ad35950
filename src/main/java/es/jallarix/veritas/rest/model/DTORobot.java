/*
 * Serializable bean pairing two Integer values, op and n, with a list of DTOProductRobot items
 * that starts empty. getProductos hands out that live list, and setProductos replaces it with the
 * given reference without copying.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTORobot implements Serializable {
	private Integer op, n;
	private List<DTOProductRobot> productos = new ArrayList<DTOProductRobot>();

	public DTORobot() {
	}

	public Integer getOp() {
		return op;
	}

	public void setOp(Integer op) {
		this.op = op;
	}

	public Integer getN() {
		return n;
	}

	public void setN(Integer n) {
		this.n = n;
	}

	public List<DTOProductRobot> getProductos() {
		return productos;
	}

	public void setProductos(List<DTOProductRobot> productos) {
		this.productos = productos;
	}
}
