/*
 * Serializable line record for one article. It carries codes and descriptions, prices and amounts
 * with and without taxes, and a discount. It also holds requested, accepted and prepared
 * quantities with their units, line state fields, origin references, a promotion id and two
 * desglose strings. Every field is a boxed type or String, so any value not supplied stays null.
 * The class does no calculations and no consistency checks between related fields.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTOArticuloTickets implements Serializable {

	private String codArticulo;
	
	private Integer estadoBean;
	private String desArticulo;
	/**
	 * The monetary values precio, precioConImpuestos, descuento, importe and importeConImpuestos
	 * are Integer, while DTODetalleArticulo and DTOArticulos hold prices as Double. Copying
	 * between them needs an explicit conversion, and going from Double to Integer drops the
	 * fractional part.
	 */
	private Integer precio;
	private Integer precioConImpuestos;
	private Integer descuento;
	private String codImpuesto;
	private Integer idPedido;
	private Integer importe;
	private Integer linea;
	/**
	 * cantidad and cantidadSolicitada are Integer, but cantidadAceptada and cantidadPreparada are
	 * String. Comparing requested against accepted or prepared amounts means parsing the text
	 * first, and a non-numeric value will fail to parse.
	 */
	private Integer cantidad;
	/**
	 * activo is a String here, whereas DTODetalleArticulo types its property of the same name as
	 * Boolean.
	 */
	private String activo;
	private String descripcionAmpliada;
	private String unidadMedida;
	/**
	 * Each cantidadMedida string sits beside a quantity field, but the two are stored
	 * independently and nothing keeps them in step.
	 */
	private String cantidadMedidaSolicitada;
	private Integer cantidadSolicitada;
	private String cantidadMedidaAceptada;
	private String cantidadAceptada;
	private String cantidadMedidaPreparada;
	private String cantidadPreparada;
	private Integer lineaEstado;
	private Integer lineaSubEstado;
	/**
	 * idPedidoOrigen is Integer but lineaPedidoOrigen is String, unlike idPedido and linea, which
	 * are both Integer.
	 */
	private Integer idPedidoOrigen;
	private String lineaPedidoOrigen;
	private String unidadMedidaAlternativa;
	/**
	 * Kept apart from unidadMedidaAlternativa, so setting one does not change the other and
	 * callers must keep the pair consistent.
	 */
	private Boolean tieneUnidadMedidaAlternativa;
	private String cantidadMedida;
	
	/**
	 * Boxed, so it stays null until setIdPromocion is called.
	 */
	private Integer idPromocion;
	
	private String lineaDesEstado;
	
	/**
	 * Stored independently of importe; nothing here derives it from importe and codImpuesto.
	 */
	private Integer importeConImpuestos;
	
	private String desglose1;
	private String desglose2;

	/**
	 * Getter and setter names match the field names under JavaBeans rules, which bean-based
	 * serializers use to find properties.
	 */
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

	public String getCodArticulo() {
		return codArticulo;
	}

	public void setCodArticulo(String codArticulo) {
		this.codArticulo = codArticulo;
	}

	public Integer getEstadoBean() {
		return estadoBean;
	}

	public void setEstadoBean(Integer estadoBean) {
		this.estadoBean = estadoBean;
	}

	public String getDesArticulo() {
		return desArticulo;
	}

	public void setDesArticulo(String desArticulo) {
		this.desArticulo = desArticulo;
	}

	public Integer getPrecio() {
		return precio;
	}

	public void setPrecio(Integer precio) {
		this.precio = precio;
	}

	public Integer getPrecioConImpuestos() {
		return precioConImpuestos;
	}

	public void setPrecioConImpuestos(Integer precioConImpuestos) {
		this.precioConImpuestos = precioConImpuestos;
	}

	public Integer getDescuento() {
		return descuento;
	}

	public void setDescuento(Integer descuento) {
		this.descuento = descuento;
	}

	public String getCodImpuesto() {
		return codImpuesto;
	}

	public void setCodImpuesto(String codImpuesto) {
		this.codImpuesto = codImpuesto;
	}

	public Integer getIdPedido() {
		return idPedido;
	}

	public void setIdPedido(Integer idPedido) {
		this.idPedido = idPedido;
	}

	public Integer getImporte() {
		return importe;
	}

	public void setImporte(Integer importe) {
		this.importe = importe;
	}

	public Integer getLinea() {
		return linea;
	}

	public void setLinea(Integer linea) {
		this.linea = linea;
	}

	public Integer getCantidad() {
		return cantidad;
	}

	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getDescripcionAmpliada() {
		return descripcionAmpliada;
	}

	public void setDescripcionAmpliada(String descripcionAmpliada) {
		this.descripcionAmpliada = descripcionAmpliada;
	}

	public String getUnidadMedida() {
		return unidadMedida;
	}

	public void setUnidadMedida(String unidadMedida) {
		this.unidadMedida = unidadMedida;
	}

	public String getCantidadMedidaSolicitada() {
		return cantidadMedidaSolicitada;
	}

	public void setCantidadMedidaSolicitada(String cantidadMedidaSolicitada) {
		this.cantidadMedidaSolicitada = cantidadMedidaSolicitada;
	}

	public Integer getCantidadSolicitada() {
		return cantidadSolicitada;
	}

	public void setCantidadSolicitada(Integer cantidadSolicitada) {
		this.cantidadSolicitada = cantidadSolicitada;
	}

	public String getCantidadMedidaAceptada() {
		return cantidadMedidaAceptada;
	}

	public void setCantidadMedidaAceptada(String cantidadMedidaAceptada) {
		this.cantidadMedidaAceptada = cantidadMedidaAceptada;
	}

	public String getCantidadAceptada() {
		return cantidadAceptada;
	}

	public void setCantidadAceptada(String cantidadAceptada) {
		this.cantidadAceptada = cantidadAceptada;
	}

	public String getCantidadMedidaPreparada() {
		return cantidadMedidaPreparada;
	}

	public void setCantidadMedidaPreparada(String cantidadMedidaPreparada) {
		this.cantidadMedidaPreparada = cantidadMedidaPreparada;
	}

	public String getCantidadPreparada() {
		return cantidadPreparada;
	}

	public void setCantidadPreparada(String cantidadPreparada) {
		this.cantidadPreparada = cantidadPreparada;
	}

	public Integer getLineaEstado() {
		return lineaEstado;
	}

	public void setLineaEstado(Integer lineaEstado) {
		this.lineaEstado = lineaEstado;
	}

	public Integer getLineaSubEstado() {
		return lineaSubEstado;
	}

	public void setLineaSubEstado(Integer lineaSubEstado) {
		this.lineaSubEstado = lineaSubEstado;
	}

	public Integer getIdPedidoOrigen() {
		return idPedidoOrigen;
	}

	public void setIdPedidoOrigen(Integer idPedidoOrigen) {
		this.idPedidoOrigen = idPedidoOrigen;
	}

	public String getLineaPedidoOrigen() {
		return lineaPedidoOrigen;
	}

	public void setLineaPedidoOrigen(String lineaPedidoOrigen) {
		this.lineaPedidoOrigen = lineaPedidoOrigen;
	}

	public String getUnidadMedidaAlternativa() {
		return unidadMedidaAlternativa;
	}

	public void setUnidadMedidaAlternativa(String unidadMedidaAlternativa) {
		this.unidadMedidaAlternativa = unidadMedidaAlternativa;
	}

	/**
	 * Named with get rather than is because the field is a Boolean wrapper, and JavaBeans
	 * introspection accepts the is prefix only for primitive boolean.
	 */
	public Boolean getTieneUnidadMedidaAlternativa() {
		return tieneUnidadMedidaAlternativa;
	}

	public void setTieneUnidadMedidaAlternativa(Boolean tieneUnidadMedidaAlternativa) {
		this.tieneUnidadMedidaAlternativa = tieneUnidadMedidaAlternativa;
	}

	public String getCantidadMedida() {
		return cantidadMedida;
	}

	public void setCantidadMedida(String cantidadMedida) {
		this.cantidadMedida = cantidadMedida;
	}

	public Integer getIdPromocion() {
		return idPromocion;
	}

	public void setIdPromocion(Integer idPromocion) {
		this.idPromocion = idPromocion;
	}

	public String getLineaDesEstado() {
		return lineaDesEstado;
	}

	public void setLineaDesEstado(String lineaDesEstado) {
		this.lineaDesEstado = lineaDesEstado;
	}

	public Integer getImporteConImpuestos() {
		return importeConImpuestos;
	}

	public void setImporteConImpuestos(Integer importeConImpuestos) {
		this.importeConImpuestos = importeConImpuestos;
	}
	

	

}
