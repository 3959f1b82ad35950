/*
 * Mutable, serializable bean that carries one order record: codes, state values with their
 * descriptions, tariff and tax data, two separate sets of address fields (the *Alt group and the
 * *Envio group), payment counters and amounts, and a list of DTOArticuloTickets lines. Each member
 * is a plain field with a getter and setter pair. No method computes, validates or cross-checks
 * anything, so each value comes back exactly as a caller stored it. Callers build it with the
 * no-argument constructor, fill it through the setters and read it through the getters, and they
 * alone keep related fields consistent.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class structure; adding, removing or retyping a field makes instances serialized before the
 * change fail to deserialize with InvalidClassException. The list stored in articulos and each of
 * its elements must also be serializable for an instance to serialize.
 */
public class DTOPedidoVentaTiendaVirtual implements Serializable {
	private String base;
	private String usuario;
	private String codEmpresa;
	/**
	 * Numeric state code. desEstado and desEstadoReceptor are separate strings that nothing here
	 * keeps in step with it, so setting one leaves the others as they were.
	 */
	private Integer estado;
	/**
	 * A further numeric state, separate from estado and subEstado; the class places no range or
	 * relation on any of the three.
	 */
	private Integer estadoBean;
	private String personaContacto;
	private String codCliente;
	private String desCliente;
	private String desTarifa;
	private String codConceptoAlmacen;
	private String desConceptoAlmacen;
	private String desAlmacen;
	private String observaciones;
	private Integer idPedido;
	/**
	 * Dates are held as raw strings, here and in fechaSuministroPrevista; nothing in this class
	 * parses them or checks their format, so each holds whatever text the producer wrote.
	 */
	private String fecha;
	/**
	 * Held as a String, unlike the Boolean activo of DTOStock, so code moving values between the
	 * two must convert explicitly.
	 */
	private String activo;
    private Integer idGrupoImpuestos; //id del impuesto
    private Integer idTratamientoImpuestos; //id del tratamiento de imppuestos
    private String codTarifa; //codigo de tarifa
    private Integer periodo; //periodo de la tarifa
    private String codSerie; //codigo de serie
    private String desSerie; //descripcion de la serie
    private Integer numPedido; //numero de pedido
    private String codPaisEnvio;//pais de envio
    private String fechaSuministroPrevista; //fecha de suministro previsto
    private String referenciaCliente; //referencia del cliente
    private String impuestos; //importes de impuestos
    private Integer subEstado;
    private Integer idTipoPorte;
    /**
     * Alternative address group; it is independent of the *Envio group and of tieneDireccionAlt,
     * so filling these fields does not set that flag.
     */
    private String destinatarioAlt;
    private String domicilioAlt;
    private String provinciaAlt;
    private String paisAlt;
    private String poblacionAlt;
    private String cpAlt;
    /**
     * Shipping address group, stored field by field; no combined or formatted address is built
     * here.
     */
    private String direccionEnvio;
    private String provinciaEnvio;
    private String localidadEnvio;
    private String cpEnvio;
    private String cifEnvio;
    /**
     * Starts as an empty ArrayList, so getArticulos returns a non-null list until setArticulos
     * stores null; every caller that obtains it shares this same list object.
     */
    private List<DTOArticuloTickets> articulos = new ArrayList<DTOArticuloTickets>();
    private String codPedido;
    private String desTratamientoImpuestos;
    private String desEstado;
    private String desEstadoReceptor;
    private String detalleImpuestos;
    /**
     * Payment and tax details (pagos, impuestos, detalleImpuestos) are plain strings; any
     * structure inside them is opaque to this class.
     */
    private String pagos;
    private String nombreEnvio; 
    private String apellidosEnvio; 
    private String telefono1Envio; 
    private String telefono2Envio; 
    private String emailEnvio; 
    private String descripcionPaisEnvio; 
    private String descripcionTipoViaEnvio; 
    private String desTipoEmbalaje; 
    /**
     * Money amounts here and in totalPagado use Double, binary floating point, so sums of decimal
     * amounts can drift: 0.1 + 0.2 gives 0.30000000000000004, and any rounding is up to callers.
     */
    private Double total; 
    private String codAlmacen;
    /**
     * Four String fields declared in one statement; each still has its own getter and setter.
     */
    private String descripcionTipoViaAlt, descripcionPaisAlt, codigoPromocional, cliente;
    
    private String tratamientoEnvio;
    private String enlaceSeguimiento;
    /**
     * The payment counters and amounts (restantePagos, totalPagos, numeroPagos, totalPagado) are
     * stored independently, and none is derived from the others or from total. For example,
     * setting numeroPagos to 3 leaves restantePagos unchanged, so a caller that updates one must
     * update the rest itself.
     */
    private Integer restantePagos;
    
    private Integer totalPagos;
    /**
     * Boxed Boolean with three states: true, false, and null when never set. Unboxing null into a
     * boolean throws NullPointerException.
     */
    private Boolean tieneDireccionAlt;
    private Integer numeroPagos;
    private Double totalPagado;
    private String urlTracking;
    
	/**
	 * Public no-argument constructor for reflection-based bean tools; it leaves every field null
	 * except articulos, which its initializer has already set to an empty list.
	 */
	public DTOPedidoVentaTiendaVirtual() {
	}

	/**
	 * Returns the boxed value as stored: null when never set, and assigning that null to a
	 * primitive double throws NullPointerException.
	 */
	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public String getCodAlmacen() {
		return codAlmacen;
	}

	public void setCodAlmacen(String codAlmacen) {
		this.codAlmacen = codAlmacen;
	}

	public Integer getEstado() {
		return estado;
	}

	public void setEstado(Integer estado) {
		this.estado = estado;
	}

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getCodEmpresa() {
		return codEmpresa;
	}

	public void setCodEmpresa(String codEmpresa) {
		this.codEmpresa = codEmpresa;
	}

	public Integer getEstadoBean() {
		return estadoBean;
	}

	public void setEstadoBean(Integer estadoBean) {
		this.estadoBean = estadoBean;
	}

	public String getPersonaContacto() {
		return personaContacto;
	}

	public void setPersonaContacto(String personaContacto) {
		this.personaContacto = personaContacto;
	}

	public String getCodCliente() {
		return codCliente;
	}

	public void setCodCliente(String codCliente) {
		this.codCliente = codCliente;
	}

	public String getDesCliente() {
		return desCliente;
	}

	public void setDesCliente(String desCliente) {
		this.desCliente = desCliente;
	}

	public String getCodConceptoAlmacen() {
		return codConceptoAlmacen;
	}

	public void setCodConceptoAlmacen(String codConceptoAlmacen) {
		this.codConceptoAlmacen = codConceptoAlmacen;
	}

	public String getDesConceptoAlmacen() {
		return desConceptoAlmacen;
	}

	public void setDesConceptoAlmacen(String desConceptoAlmacen) {
		this.desConceptoAlmacen = desConceptoAlmacen;
	}

	public String getDesAlmacen() {
		return desAlmacen;
	}

	public void setDesAlmacen(String desAlmacen) {
		this.desAlmacen = desAlmacen;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public Integer getIdPedido() {
		return idPedido;
	}

	public void setIdPedido(Integer idPedido) {
		this.idPedido = idPedido;
	}

	public String getFecha() {
		return fecha;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	/**
	 * Returns the internal list itself, not a copy, so adding or removing items through the result
	 * changes this object's lines directly.
	 */
	public List<DTOArticuloTickets> getArticulos() {
		return articulos;
	}

	/**
	 * Stores the given reference without copying, so later changes to the caller's list show up
	 * here, and passing null makes getArticulos return null.
	 */
	public void setArticulos(List<DTOArticuloTickets> articulos) {
		this.articulos = articulos;
	}
	public Integer getIdGrupoImpuestos() {
		return idGrupoImpuestos;
	}

	public void setIdGrupoImpuestos(Integer idGrupoImpuestos) {
		this.idGrupoImpuestos = idGrupoImpuestos;
	}
	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public Integer getIdTratamientoImpuestos() {
		return idTratamientoImpuestos;
	}

	public void setIdTratamientoImpuestos(Integer idTratamientoImpuestos) {
		this.idTratamientoImpuestos = idTratamientoImpuestos;
	}

	public String getCodTarifa() {
		return codTarifa;
	}

	public void setCodTarifa(String codTarifa) {
		this.codTarifa = codTarifa;
	}

	public Integer getPeriodo() {
		return periodo;
	}

	public void setPeriodo(Integer periodo) {
		this.periodo = periodo;
	}

	public String getCodSerie() {
		return codSerie;
	}

	public void setCodSerie(String codSerie) {
		this.codSerie = codSerie;
	}

	public String getDesSerie() {
		return desSerie;
	}

	public void setDesSerie(String desSerie) {
		this.desSerie = desSerie;
	}

	public Integer getNumPedido() {
		return numPedido;
	}

	public void setNumPedido(Integer numPedido) {
		this.numPedido = numPedido;
	}

	public String getCodPaisEnvio() {
		return codPaisEnvio;
	}

	public void setCodPaisEnvio(String codPaisEnvio) {
		this.codPaisEnvio = codPaisEnvio;
	}

	public String getFechaSuministroPrevista() {
		return fechaSuministroPrevista;
	}

	public void setFechaSuministroPrevista(String fechaSuministroPrevista) {
		this.fechaSuministroPrevista = fechaSuministroPrevista;
	}

	public String getReferenciaCliente() {
		return referenciaCliente;
	}

	public void setReferenciaCliente(String referenciaCliente) {
		this.referenciaCliente = referenciaCliente;
	}

	public String getImpuestos() {
		return impuestos;
	}

	public void setImpuestos(String impuestos) {
		this.impuestos = impuestos;
	}

	public Integer getSubEstado() {
		return subEstado;
	}

	public void setSubEstado(Integer subEstado) {
		this.subEstado = subEstado;
	}

	public Integer getIdTipoPorte() {
		return idTipoPorte;
	}

	public void setIdTipoPorte(Integer idTipoPorte) {
		this.idTipoPorte = idTipoPorte;
	}

	public String getDestinatarioAlt() {
		return destinatarioAlt;
	}

	public void setDestinatarioAlt(String destinatarioAlt) {
		this.destinatarioAlt = destinatarioAlt;
	}

	public String getDomicilioAlt() {
		return domicilioAlt;
	}

	public void setDomicilioAlt(String domicilioAlt) {
		this.domicilioAlt = domicilioAlt;
	}

	public String getProvinciaAlt() {
		return provinciaAlt;
	}

	public void setProvinciaAlt(String provinciaAlt) {
		this.provinciaAlt = provinciaAlt;
	}

	public String getPaisAlt() {
		return paisAlt;
	}

	public void setPaisAlt(String paisAlt) {
		this.paisAlt = paisAlt;
	}

	public String getPoblacionAlt() {
		return poblacionAlt;
	}

	public void setPoblacionAlt(String poblacionAlt) {
		this.poblacionAlt = poblacionAlt;
	}

	public String getCpAlt() {
		return cpAlt;
	}

	public void setCpAlt(String cpAlt) {
		this.cpAlt = cpAlt;
	}

	public String getDireccionEnvio() {
		return direccionEnvio;
	}

	public void setDireccionEnvio(String direccionEnvio) {
		this.direccionEnvio = direccionEnvio;
	}

	public String getProvinciaEnvio() {
		return provinciaEnvio;
	}

	public void setProvinciaEnvio(String provinciaEnvio) {
		this.provinciaEnvio = provinciaEnvio;
	}

	public String getLocalidadEnvio() {
		return localidadEnvio;
	}

	public void setLocalidadEnvio(String localidadEnvio) {
		this.localidadEnvio = localidadEnvio;
	}

	public String getCpEnvio() {
		return cpEnvio;
	}

	public void setCpEnvio(String cpEnvio) {
		this.cpEnvio = cpEnvio;
	}

	public String getCifEnvio() {
		return cifEnvio;
	}

	public void setCifEnvio(String cifEnvio) {
		this.cifEnvio = cifEnvio;
	}

	public String getCodPedido() {
		return codPedido;
	}

	public void setCodPedido(String codPedido) {
		this.codPedido = codPedido;
	}

	public String getDesTarifa() {
		return desTarifa;
	}

	public void setDesTarifa(String desTarifa) {
		this.desTarifa = desTarifa;
	}

	public String getUrlTracking() {
		return urlTracking;
	}

	public void setUrlTracking(String urlTracking) {
		this.urlTracking = urlTracking;
	}

	public String getDesTratamientoImpuestos() {
		return desTratamientoImpuestos;
	}

	public void setDesTratamientoImpuestos(String desTratamientoImpuestos) {
		this.desTratamientoImpuestos = desTratamientoImpuestos;
	}

	public String getDesEstado() {
		return desEstado;
	}

	public void setDesEstado(String desEstado) {
		this.desEstado = desEstado;
	}

	public String getDesEstadoReceptor() {
		return desEstadoReceptor;
	}

	public void setDesEstadoReceptor(String desEstadoReceptor) {
		this.desEstadoReceptor = desEstadoReceptor;
	}

	public String getDetalleImpuestos() {
		return detalleImpuestos;
	}

	public void setDetalleImpuestos(String detalleImpuestos) {
		this.detalleImpuestos = detalleImpuestos;
	}

	public String getPagos() {
		return pagos;
	}

	public void setPagos(String pagos) {
		this.pagos = pagos;
	}

	public String getEnlaceSeguimiento() {
		return enlaceSeguimiento;
	}

	public void setEnlaceSeguimiento(String enlaceSeguimiento) {
		this.enlaceSeguimiento = enlaceSeguimiento;
	}

	public String getTratamientoEnvio() {
		return tratamientoEnvio;
	}

	public void setTratamientoEnvio(String tratamientoEnvio) {
		this.tratamientoEnvio = tratamientoEnvio;
	}

	public String getNombreEnvio() {
		return nombreEnvio;
	}

	public void setNombreEnvio(String nombreEnvio) {
		this.nombreEnvio = nombreEnvio;
	}

	public String getApellidosEnvio() {
		return apellidosEnvio;
	}

	public void setApellidosEnvio(String apellidosEnvio) {
		this.apellidosEnvio = apellidosEnvio;
	}

	public String getTelefono1Envio() {
		return telefono1Envio;
	}

	public void setTelefono1Envio(String telefono1Envio) {
		this.telefono1Envio = telefono1Envio;
	}

	public String getTelefono2Envio() {
		return telefono2Envio;
	}

	public void setTelefono2Envio(String telefono2Envio) {
		this.telefono2Envio = telefono2Envio;
	}

	public String getEmailEnvio() {
		return emailEnvio;
	}

	public void setEmailEnvio(String emailEnvio) {
		this.emailEnvio = emailEnvio;
	}

	public String getDescripcionPaisEnvio() {
		return descripcionPaisEnvio;
	}

	public void setDescripcionPaisEnvio(String descripcionPaisEnvio) {
		this.descripcionPaisEnvio = descripcionPaisEnvio;
	}

	public String getDescripcionPaisAlt() {
		return descripcionPaisAlt;
	}

	public void setDescripcionPaisAlt(String descripcionPaisAlt) {
		this.descripcionPaisAlt = descripcionPaisAlt;
	}

	public String getDescripcionTipoViaEnvio() {
		return descripcionTipoViaEnvio;
	}

	public void setDescripcionTipoViaEnvio(String descripcionTipoViaEnvio) {
		this.descripcionTipoViaEnvio = descripcionTipoViaEnvio;
	}

	public String getDescripcionTipoViaAlt() {
		return descripcionTipoViaAlt;
	}

	public void setDescripcionTipoViaAlt(String descripcionTipoViaAlt) {
		this.descripcionTipoViaAlt = descripcionTipoViaAlt;
	}

	public String getDesTipoEmbalaje() {
		return desTipoEmbalaje;
	}

	public void setDesTipoEmbalaje(String desTipoEmbalaje) {
		this.desTipoEmbalaje = desTipoEmbalaje;
	}

	public String getCodigoPromocional() {
		return codigoPromocional;
	}

	public void setCodigoPromocional(String codigoPromocional) {
		this.codigoPromocional = codigoPromocional;
	}

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public Integer getRestantePagos() {
		return restantePagos;
	}

	public void setRestantePagos(Integer restantePagos) {
		this.restantePagos = restantePagos;
	}

	public Integer getTotalPagos() {
		return totalPagos;
	}

	public void setTotalPagos(Integer totalPagos) {
		this.totalPagos = totalPagos;
	}

	/**
	 * Named with get rather than is, because JavaBean introspection accepts the is prefix only for
	 * primitive boolean; with a Boolean field, get is what exposes the tieneDireccionAlt property.
	 */
	public Boolean getTieneDireccionAlt() {
		return tieneDireccionAlt;
	}

	public void setTieneDireccionAlt(Boolean tieneDireccionAlt) {
		this.tieneDireccionAlt = tieneDireccionAlt;
	}

	public Integer getNumeroPagos() {
		return numeroPagos;
	}

	public void setNumeroPagos(Integer numeroPagos) {
		this.numeroPagos = numeroPagos;
	}

	/**
	 * Returns totalPagado as stored; it is not computed from total or from the payment counters.
	 */
	public Double getTotalPagado() {
		return totalPagado;
	}

	public void setTotalPagado(Double totalPagado) {
		this.totalPagado = totalPagado;
	}
}
