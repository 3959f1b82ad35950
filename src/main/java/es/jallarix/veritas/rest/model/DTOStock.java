/*
 * Serializable bean of stock data: codes and descriptions (codAlmacen, codArticulo, desglose1,
 * desglose2), supplier and ubicacion values, Integer quantities and an activo flag. Each member is
 * a plain getter and setter pair, and no quantity is computed from another, so stockReal, for
 * instance, is whatever a caller set, not stock minus the pending amounts.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTOStock implements Serializable {
	private String codAlmacen, codArticulo, desglose1, desglose2, desArticulo, desAlmacen;
	/**
	 * Typed as Object, so these fields accept any value type and readers must check or cast what
	 * they get. Serializing the bean throws NotSerializableException if a stored value's class is
	 * not Serializable.
	 */
	private Object codProveedor, desProveedor, ubicacion1, ubicacion2, ubicacion3, ubicacion4;
	/**
	 * Every quantity, pmp included, is an Integer, so fractional values cannot be held and null
	 * marks an unset one; unboxing a null into int throws NullPointerException.
	 */
	private Integer stock, stockUMA, stockMinimo, stockMaximo, stockPendServir, stockPendRecibir, stockReal, pmp;
	private Boolean activo;
	
	public DTOStock() {
	}
	
	public String getCodAlmacen() {
		return codAlmacen;
	}
	
	public void setCodAlmacen(String codAlmacen) {
		this.codAlmacen = codAlmacen;
	}
	
	public String getCodArticulo() {
		return codArticulo;
	}
	
	public void setCodArticulo(String codArticulo) {
		this.codArticulo = codArticulo;
	}
	
	public String getDesglose1() {
		return desglose1;
	}
	
	public void setDesglose1(String desglose1) {
		this.desglose1 = desglose1;
	}
	
	public String getDesglose2() {
		return desglose2;
	}
	
	public void setDesglose2(String desglose2) {
		this.desglose2 = desglose2;
	}
	
	public String getDesArticulo() {
		return desArticulo;
	}
	
	public void setDesArticulo(String desArticulo) {
		this.desArticulo = desArticulo;
	}
	
	public String getDesAlmacen() {
		return desAlmacen;
	}
	
	public void setDesAlmacen(String desAlmacen) {
		this.desAlmacen = desAlmacen;
	}
	
	public Object getCodProveedor() {
		return codProveedor;
	}
	
	public void setCodProveedor(Object codProveedor) {
		this.codProveedor = codProveedor;
	}
	
	public Object getDesProveedor() {
		return desProveedor;
	}
	
	public void setDesProveedor(Object desProveedor) {
		this.desProveedor = desProveedor;
	}
	
	public Integer getStock() {
		return stock;
	}
	
	public void setStock(Integer stock) {
		this.stock = stock;
	}
	
	public Integer getStockUMA() {
		return stockUMA;
	}
	
	public void setStockUMA(Integer stockUMA) {
		this.stockUMA = stockUMA;
	}
	
	public Integer getStockMinimo() {
		return stockMinimo;
	}
	
	/**
	 * Accepts any Integer, null included; nothing checks stockMinimo against stockMaximo or
	 * against the stock values.
	 */
	public void setStockMinimo(Integer stockMinimo) {
		this.stockMinimo = stockMinimo;
	}
	
	public Integer getStockMaximo() {
		return stockMaximo;
	}
	
	public void setStockMaximo(Integer stockMaximo) {
		this.stockMaximo = stockMaximo;
	}
	
	public Integer getStockPendServir() {
		return stockPendServir;
	}
	
	public void setStockPendServir(Integer stockPendServir) {
		this.stockPendServir = stockPendServir;
	}
	
	public Integer getStockPendRecibir() {
		return stockPendRecibir;
	}
	
	public void setStockPendRecibir(Integer stockPendRecibir) {
		this.stockPendRecibir = stockPendRecibir;
	}
	
	public Integer getStockReal() {
		return stockReal;
	}
	
	public void setStockReal(Integer stockReal) {
		this.stockReal = stockReal;
	}
	
	public Object getUbicacion1() {
		return ubicacion1;
	}
	
	public void setUbicacion1(Object ubicacion1) {
		this.ubicacion1 = ubicacion1;
	}
	
	public Object getUbicacion2() {
		return ubicacion2;
	}
	
	public void setUbicacion2(Object ubicacion2) {
		this.ubicacion2 = ubicacion2;
	}
	
	public Object getUbicacion3() {
		return ubicacion3;
	}
	
	public void setUbicacion3(Object ubicacion3) {
		this.ubicacion3 = ubicacion3;
	}
	
	public Object getUbicacion4() {
		return ubicacion4;
	}
	
	public void setUbicacion4(Object ubicacion4) {
		this.ubicacion4 = ubicacion4;
	}

	public Integer getPmp() {
		return pmp;
	}

	public void setPmp(Integer pmp) {
		this.pmp = pmp;
	}

	/**
	 * Boxed Boolean, unlike the String activo of DTOPedidoVentaTiendaVirtual; it returns null when
	 * never set.
	 */
	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}
}
