package es.jallarix.veritas.rest.model;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument constructor exists, and every value
 * arrives later through a setter.
 */
public class DTOLstDetalleArticulo 
{
	/**
	 * Boxed Integer rather than int, so null can mark an absent value apart from zero; unboxing it
	 * into an int while it is null throws NullPointerException, which applies to every Integer
	 * field here.
	 */
	private Integer version;
	private String codArticulo;
	/**
	 * Nested detail object that stays null until setArticuloTarifa is called, so code reading
	 * through it must check for null first.
	 */
	private DTODetalleArticulo articuloTarifa;
	/**
	 * Starts as an empty list, so getEtiquetas returns null only after setEtiquetas was given
	 * null; the element type is Object, so readers must cast each entry.
	 */
	private List<Object> etiquetas = new ArrayList<Object>();
	/**
	 * Kept apart from etiquetas: nothing in this class changes it when the list changes, and as a
	 * Boolean it can be true, false or null.
	 */
	private Boolean etiquetasCargadas;
	private Boolean codigosCargados;
	/**
	 * The only list in this class with a concrete element type, DTOCodigoBarras.
	 */
	private List<DTOCodigoBarras> codigosBarras = new ArrayList<DTOCodigoBarras>();
	private Boolean unidadesCargadas;
	/**
	 * Declared as Object rather than a list, so the setter accepts any value and the getter
	 * returns it untyped; almacenes and tarifas work the same way.
	 */
	private Object unidadesMedidas;
	private Boolean almacenesCargados;
	private Object almacenes;
	private Boolean tarifasCargadas;
	private Object tarifas;
	private Boolean fotosCargadas;
	private List<Object> fotos = new ArrayList<Object>();
	
	private Boolean canalesCargados;
	private List<Object> canales = new ArrayList<Object>();
	private String desArticulo;
	private String codImpuesto;
	private String codSeccion;
	private String observaciones;
	private String codProveedor;
	private String codMarca;
	private Boolean desglose1;
	private Boolean desglose2;
	/**
	 * Also Object-typed, so no shape is imposed on what is stored.
	 */
	private Object unidadMedAlt;
	private Integer dtoProveedor;
	private String codFamilia;
	private String desFamilia;
	private String formato;
	private String codCategorizacion;
	/**
	 * Dates are plain strings with no parsing or format check, so any text, empty included, is
	 * accepted; fechaVersion and fechaPrecioCosto behave the same.
	 */
	private String fechaAlta;
	private String codUnidadMedidaEtiq;
	private String desUnidadMedidaEtiq;
	private Integer cantidadUnidadMedidaEtiq;
	private String codFabricante;
	private String actAutomaticaCosto;
	private String desProveedor;
	private String referencia;
	private String fechaVersion;
	private String fechaPrecioCosto;
	private String desSeccion;
	private String desCategorizacion;
	private Boolean escaparate;
	private Boolean numSeries;
	private Boolean generico;
	private String desImpuesto;
	private String desMarca;
	private String desFabricante;
	/**
	 * Price held as a String, so no arithmetic or rounding happens in this class; conversion is
	 * left to whoever reads it.
	 */
	private String precioFinal;
	/**
	 * Not derived from codigosBarras: adding two entries through getCodigosBarras() leaves this at
	 * whatever was last set, null by default, so the two can disagree; numUnidadesMedidas and
	 * numFotos behave the same.
	 */
	private Integer numCodigosBarras;
	private Integer numUnidadesMedidas;
	private Integer numFotos;
	/**
	 * Empty list by default like the other List fields, but no loaded flag is declared for it.
	 */
	private List<Object> promociones = new ArrayList<Object>();
	private Integer factorUnidadMedidaEtiq;	
	private Boolean activo;
	
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}
	public String getCodArticulo() {
		return codArticulo;
	}
	public void setCodArticulo(String codArticulo) {
		this.codArticulo = codArticulo;
	}
	public DTODetalleArticulo getArticuloTarifa() {
		return articuloTarifa;
	}
	public void setArticuloTarifa(DTODetalleArticulo articuloTarifa) {
		this.articuloTarifa = articuloTarifa;
	}
	/**
	 * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
	 * changes this object directly.
	 */
	public List<Object> getEtiquetas() {
		return etiquetas;
	}
	/**
	 * Keeps the reference it is given without copying, so later edits to the caller's list show up
	 * here, and passing null makes the getter return null from then on; the other list setters
	 * behave the same.
	 */
	public void setEtiquetas(List<Object> etiquetas) {
		this.etiquetas = etiquetas;
	}
	public Boolean getEtiquetasCargadas() {
		return etiquetasCargadas;
	}
	public void setEtiquetasCargadas(Boolean etiquetasCargadas) {
		this.etiquetasCargadas = etiquetasCargadas;
	}
	public Boolean getCodigosCargados() {
		return codigosCargados;
	}
	public void setCodigosCargados(Boolean codigosCargados) {
		this.codigosCargados = codigosCargados;
	}
	/**
	 * Same live-list rule as getEtiquetas: edits through the returned list change the stored
	 * barcodes.
	 */
	public List<DTOCodigoBarras> getCodigosBarras() {
		return codigosBarras;
	}
	public void setCodigosBarras(List<DTOCodigoBarras> codigosBarras) {
		this.codigosBarras = codigosBarras;
	}
	public Boolean getUnidadesCargadas() {
		return unidadesCargadas;
	}
	public void setUnidadesCargadas(Boolean unidadesCargadas) {
		this.unidadesCargadas = unidadesCargadas;
	}
	/**
	 * Returns Object, so the caller must cast; a wrong cast fails with ClassCastException at the
	 * call site, not in this class.
	 */
	public Object getUnidadesMedidas() {
		return unidadesMedidas;
	}
	public void setUnidadesMedidas(Object unidadesMedidas) {
		this.unidadesMedidas = unidadesMedidas;
	}
	public Boolean getAlmacenesCargados() {
		return almacenesCargados;
	}
	public void setAlmacenesCargados(Boolean almacenesCargados) {
		this.almacenesCargados = almacenesCargados;
	}
	public Object getAlmacenes() {
		return almacenes;
	}
	public void setAlmacenes(Object almacenes) {
		this.almacenes = almacenes;
	}
	public Boolean getTarifasCargadas() {
		return tarifasCargadas;
	}
	public void setTarifasCargadas(Boolean tarifasCargadas) {
		this.tarifasCargadas = tarifasCargadas;
	}
	public Object getTarifas() {
		return tarifas;
	}
	public void setTarifas(Object tarifas) {
		this.tarifas = tarifas;
	}
	public Boolean getFotosCargadas() {
		return fotosCargadas;
	}
	public void setFotosCargadas(Boolean fotosCargadas) {
		this.fotosCargadas = fotosCargadas;
	}
	public List<Object> getFotos() {
		return fotos;
	}
	public void setFotos(List<Object> fotos) {
		this.fotos = fotos;
	}
	public Boolean getCanalesCargados() {
		return canalesCargados;
	}
	public void setCanalesCargados(Boolean canalesCargados) {
		this.canalesCargados = canalesCargados;
	}
	public List<Object> getCanales() {
		return canales;
	}
	public void setCanales(List<Object> canales) {
		this.canales = canales;
	}
	public String getDesArticulo() {
		return desArticulo;
	}
	public void setDesArticulo(String desArticulo) {
		this.desArticulo = desArticulo;
	}
	public String getCodImpuesto() {
		return codImpuesto;
	}
	public void setCodImpuesto(String codImpuesto) {
		this.codImpuesto = codImpuesto;
	}
	public String getCodSeccion() {
		return codSeccion;
	}
	public void setCodSeccion(String codSeccion) {
		this.codSeccion = codSeccion;
	}
	public String getObservaciones() {
		return observaciones;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	public String getCodProveedor() {
		return codProveedor;
	}
	public void setCodProveedor(String codProveedor) {
		this.codProveedor = codProveedor;
	}
	public String getCodMarca() {
		return codMarca;
	}
	public void setCodMarca(String codMarca) {
		this.codMarca = codMarca;
	}
	public Boolean getDesglose1() {
		return desglose1;
	}
	public void setDesglose1(Boolean desglose1) {
		this.desglose1 = desglose1;
	}
	public Boolean getDesglose2() {
		return desglose2;
	}
	public void setDesglose2(Boolean desglose2) {
		this.desglose2 = desglose2;
	}
	public Object getUnidadMedAlt() {
		return unidadMedAlt;
	}
	public void setUnidadMedAlt(Object unidadMedAlt) {
		this.unidadMedAlt = unidadMedAlt;
	}
	public Integer getDtoProveedor() {
		return dtoProveedor;
	}
	public void setDtoProveedor(Integer dtoProveedor) {
		this.dtoProveedor = dtoProveedor;
	}
	public String getCodFamilia() {
		return codFamilia;
	}
	public void setCodFamilia(String codFamilia) {
		this.codFamilia = codFamilia;
	}
	public String getDesFamilia() {
		return desFamilia;
	}
	public void setDesFamilia(String desFamilia) {
		this.desFamilia = desFamilia;
	}
	public String getFormato() {
		return formato;
	}
	public void setFormato(String formato) {
		this.formato = formato;
	}
	public String getCodCategorizacion() {
		return codCategorizacion;
	}
	public void setCodCategorizacion(String codCategorizacion) {
		this.codCategorizacion = codCategorizacion;
	}
	public String getFechaAlta() {
		return fechaAlta;
	}
	public void setFechaAlta(String fechaAlta) {
		this.fechaAlta = fechaAlta;
	}
	public String getCodUnidadMedidaEtiq() {
		return codUnidadMedidaEtiq;
	}
	public void setCodUnidadMedidaEtiq(String codUnidadMedidaEtiq) {
		this.codUnidadMedidaEtiq = codUnidadMedidaEtiq;
	}
	public Integer getCantidadUnidadMedidaEtiq() {
		return cantidadUnidadMedidaEtiq;
	}
	public void setCantidadUnidadMedidaEtiq(Integer cantidadUnidadMedidaEtiq) {
		this.cantidadUnidadMedidaEtiq = cantidadUnidadMedidaEtiq;
	}
	public String getCodFabricante() {
		return codFabricante;
	}
	public void setCodFabricante(String codFabricante) {
		this.codFabricante = codFabricante;
	}
	public String getActAutomaticaCosto() {
		return actAutomaticaCosto;
	}
	public void setActAutomaticaCosto(String actAutomaticaCosto) {
		this.actAutomaticaCosto = actAutomaticaCosto;
	}
	public String getDesProveedor() {
		return desProveedor;
	}
	public void setDesProveedor(String desProveedor) {
		this.desProveedor = desProveedor;
	}
	public String getReferencia() {
		return referencia;
	}
	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}
	public String getFechaVersion() {
		return fechaVersion;
	}
	public void setFechaVersion(String fechaVersion) {
		this.fechaVersion = fechaVersion;
	}
	public String getFechaPrecioCosto() {
		return fechaPrecioCosto;
	}
	public void setFechaPrecioCosto(String fechaPrecioCosto) {
		this.fechaPrecioCosto = fechaPrecioCosto;
	}
	public String getDesSeccion() {
		return desSeccion;
	}
	public void setDesSeccion(String desSeccion) {
		this.desSeccion = desSeccion;
	}
	public String getDesCategorizacion() {
		return desCategorizacion;
	}
	public void setDesCategorizacion(String desCategorizacion) {
		this.desCategorizacion = desCategorizacion;
	}
	public Boolean getEscaparate() {
		return escaparate;
	}
	public void setEscaparate(Boolean escaparate) {
		this.escaparate = escaparate;
	}
	public Boolean getNumSeries() {
		return numSeries;
	}
	public void setNumSeries(Boolean numSeries) {
		this.numSeries = numSeries;
	}
	public Boolean getGenerico() {
		return generico;
	}
	public void setGenerico(Boolean generico) {
		this.generico = generico;
	}
	public String getDesImpuesto() {
		return desImpuesto;
	}
	public void setDesImpuesto(String desImpuesto) {
		this.desImpuesto = desImpuesto;
	}
	public String getDesMarca() {
		return desMarca;
	}
	public void setDesMarca(String desMarca) {
		this.desMarca = desMarca;
	}
	public String getDesFabricante() {
		return desFabricante;
	}
	public void setDesFabricante(String desFabricante) {
		this.desFabricante = desFabricante;
	}
	public String getPrecioFinal() {
		return precioFinal;
	}
	public void setPrecioFinal(String precioFinal) {
		this.precioFinal = precioFinal;
	}
	public Integer getNumCodigosBarras() {
		return numCodigosBarras;
	}
	public void setNumCodigosBarras(Integer numCodigosBarras) {
		this.numCodigosBarras = numCodigosBarras;
	}
	public Integer getNumUnidadesMedidas() {
		return numUnidadesMedidas;
	}
	public void setNumUnidadesMedidas(Integer numUnidadesMedidas) {
		this.numUnidadesMedidas = numUnidadesMedidas;
	}
	public String getDesUnidadMedidaEtiq() {
		return desUnidadMedidaEtiq;
	}
	public void setDesUnidadMedidaEtiq(String desUnidadMedidaEtiq) {
		this.desUnidadMedidaEtiq = desUnidadMedidaEtiq;
	}
	public Integer getNumFotos() {
		return numFotos;
	}
	public void setNumFotos(Integer numFotos) {
		this.numFotos = numFotos;
	}
	public List<Object> getPromociones() {
		return promociones;
	}
	public void setPromociones(List<Object> promociones) {
		this.promociones = promociones;
	}
	/**
	 * Stored separately from cantidadUnidadMedidaEtiq; this class applies neither value to the
	 * other, so any pairing of the two is up to the caller.
	 */
	public Integer getFactorUnidadMedidaEtiq() {
		return factorUnidadMedidaEtiq;
	}
	public void setFactorUnidadMedidaEtiq(Integer factorUnidadMedidaEtiq) {
		this.factorUnidadMedidaEtiq = factorUnidadMedidaEtiq;
	}
	/**
	 * Starts null, so unboxing the result in a condition throws NullPointerException until
	 * setActivo has been called.
	 */
	public Boolean getActivo() {
		return activo;
	}
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}
		
}
