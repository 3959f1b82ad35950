package es.jallarix.veritas.rest.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class DTODetalleTienda implements Serializable {

	private String nombre;
	private String desEmp;
	private String uidActividad;
	private Boolean tarifasCargadas;
	private List<Object> tarifas = new ArrayList<Object>();
	private String codEmp;
	private String codMedioPago;
	private String codPais;
	private String codConceptoAlmacen;
	private String cp;
	private String codAlm;
	private String codCliente;
	private Integer idTipoTienda;
	private Object desPais;
	private Integer versionArticulosApl;
	private Integer versionArticulosRevisada;
	private String desAlm;
	private String domicilio;
	private String poblacion;
	private String provincia;
	private String telefono1;
	private Object telefono2;
	private Object fax;
	private List<Object> cajas = new ArrayList<Object>();
	private Boolean usuariosCargados;
	private List<Object> usuarios = new ArrayList<Object>();
	private Boolean cajasCargadas;
	private String claseConfiguracion;
	private Object personaContacto;
	private String claseSincronizacion;
	private String fechaVersionArticulosApl;
	private String fechaVersionArticulosRevisada;
	private Integer idActVersionArticulosApl;
	private String desTipoTienda;
	private Integer versionArticulosGen;
	private Integer versionCategorizacionesApl;
	private Integer versionCategorizacionesGen;
	private String desCliente;
	private String fechaVersionArticulosGen;
	private Integer numTarifas;
	private String desMedioPago;
	private String desConceptoAlmacen;
	private String codMedioPagoApartados;
	private String desMedioPagoApartados;
	private String codMedioPagoPromociones;
	private String desMedioPagoPromociones;
	private Integer idActVersionArticulosRev;
	private Integer numCajas;
	private Integer idActVersionArticulosGen;
	private Integer numUsuarios;
	private Boolean activo;
	
	

	/**
	 * @return the nombre
	 */
	public String getNombre() {
		return nombre;
	}
	/**
	 * @param nombre the nombre to set
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	/**
	 * @return the desEmp
	 */
	public String getDesEmp() {
		return desEmp;
	}
	/**
	 * @param desEmp the desEmp to set
	 */
	public void setDesEmp(String desEmp) {
		this.desEmp = desEmp;
	}
	/**
	 * @return the uidActividad
	 */
	public String getUidActividad() {
		return uidActividad;
	}
	/**
	 * @param uidActividad the uidActividad to set
	 */
	public void setUidActividad(String uidActividad) {
		this.uidActividad = uidActividad;
	}
	/**
	 * @return the tarifasCargadas
	 */
	public Boolean getTarifasCargadas() {
		return tarifasCargadas;
	}
	/**
	 * @param tarifasCargadas the tarifasCargadas to set
	 */
	public void setTarifasCargadas(Boolean tarifasCargadas) {
		this.tarifasCargadas = tarifasCargadas;
	}
	/**
	 * @return the tarifas
	 */
	public List<Object> getTarifas() {
		return tarifas;
	}
	/**
	 * @param tarifas the tarifas to set
	 */
	public void setTarifas(List<Object> tarifas) {
		this.tarifas = tarifas;
	}
	/**
	 * @return the codEmp
	 */
	public String getCodEmp() {
		return codEmp;
	}
	/**
	 * @param codEmp the codEmp to set
	 */
	public void setCodEmp(String codEmp) {
		this.codEmp = codEmp;
	}
	/**
	 * @return the codMedioPago
	 */
	public String getCodMedioPago() {
		return codMedioPago;
	}
	/**
	 * @param codMedioPago the codMedioPago to set
	 */
	public void setCodMedioPago(String codMedioPago) {
		this.codMedioPago = codMedioPago;
	}
	/**
	 * @return the codPais
	 */
	public String getCodPais() {
		return codPais;
	}
	/**
	 * @param codPais the codPais to set
	 */
	public void setCodPais(String codPais) {
		this.codPais = codPais;
	}
	/**
	 * @return the codConceptoAlmacen
	 */
	public String getCodConceptoAlmacen() {
		return codConceptoAlmacen;
	}
	/**
	 * @param codConceptoAlmacen the codConceptoAlmacen to set
	 */
	public void setCodConceptoAlmacen(String codConceptoAlmacen) {
		this.codConceptoAlmacen = codConceptoAlmacen;
	}
	/**
	 * @return the cp
	 */
	public String getCp() {
		return cp;
	}
	/**
	 * @param cp the cp to set
	 */
	public void setCp(String cp) {
		this.cp = cp;
	}
	/**
	 * @return the codAlm
	 */
	public String getCodAlm() {
		return codAlm;
	}
	/**
	 * @param codAlm the codAlm to set
	 */
	public void setCodAlm(String codAlm) {
		this.codAlm = codAlm;
	}
	/**
	 * @return the codCliente
	 */
	public String getCodCliente() {
		return codCliente;
	}
	/**
	 * @param codCliente the codCliente to set
	 */
	public void setCodCliente(String codCliente) {
		this.codCliente = codCliente;
	}
	/**
	 * @return the idTipoTienda
	 */
	public Integer getIdTipoTienda() {
		return idTipoTienda;
	}
	/**
	 * @param idTipoTienda the idTipoTienda to set
	 */
	public void setIdTipoTienda(Integer idTipoTienda) {
		this.idTipoTienda = idTipoTienda;
	}
	/**
	 * @return the desPais
	 */
	public Object getDesPais() {
		return desPais;
	}
	/**
	 * @param desPais the desPais to set
	 */
	public void setDesPais(Object desPais) {
		this.desPais = desPais;
	}
	/**
	 * @return the versionArticulosApl
	 */
	public Integer getVersionArticulosApl() {
		return versionArticulosApl;
	}
	/**
	 * @param versionArticulosApl the versionArticulosApl to set
	 */
	public void setVersionArticulosApl(Integer versionArticulosApl) {
		this.versionArticulosApl = versionArticulosApl;
	}
	/**
	 * @return the versionArticulosRevisada
	 */
	public Integer getVersionArticulosRevisada() {
		return versionArticulosRevisada;
	}
	/**
	 * @param versionArticulosRevisada the versionArticulosRevisada to set
	 */
	public void setVersionArticulosRevisada(Integer versionArticulosRevisada) {
		this.versionArticulosRevisada = versionArticulosRevisada;
	}
	/**
	 * @return the desAlm
	 */
	public String getDesAlm() {
		return desAlm;
	}
	/**
	 * @param desAlm the desAlm to set
	 */
	public void setDesAlm(String desAlm) {
		this.desAlm = desAlm;
	}
	/**
	 * @return the domicilio
	 */
	public String getDomicilio() {
		return domicilio;
	}
	/**
	 * @param domicilio the domicilio to set
	 */
	public void setDomicilio(String domicilio) {
		this.domicilio = domicilio;
	}
	/**
	 * @return the poblacion
	 */
	public String getPoblacion() {
		return poblacion;
	}
	/**
	 * @param poblacion the poblacion to set
	 */
	public void setPoblacion(String poblacion) {
		this.poblacion = poblacion;
	}
	/**
	 * @return the provincia
	 */
	public String getProvincia() {
		return provincia;
	}
	/**
	 * @param provincia the provincia to set
	 */
	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}
	/**
	 * @return the telefono1
	 */
	public String getTelefono1() {
		return telefono1;
	}
	/**
	 * @param telefono1 the telefono1 to set
	 */
	public void setTelefono1(String telefono1) {
		this.telefono1 = telefono1;
	}
	/**
	 * @return the telefono2
	 */
	public Object getTelefono2() {
		return telefono2;
	}
	/**
	 * @param telefono2 the telefono2 to set
	 */
	public void setTelefono2(Object telefono2) {
		this.telefono2 = telefono2;
	}
	/**
	 * @return the fax
	 */
	public Object getFax() {
		return fax;
	}
	/**
	 * @param fax the fax to set
	 */
	public void setFax(Object fax) {
		this.fax = fax;
	}
	/**
	 * @return the cajas
	 */
	public List<Object> getCajas() {
		return cajas;
	}
	/**
	 * @param cajas the cajas to set
	 */
	public void setCajas(List<Object> cajas) {
		this.cajas = cajas;
	}
	/**
	 * @return the usuariosCargados
	 */
	public Boolean getUsuariosCargados() {
		return usuariosCargados;
	}
	/**
	 * @param usuariosCargados the usuariosCargados to set
	 */
	public void setUsuariosCargados(Boolean usuariosCargados) {
		this.usuariosCargados = usuariosCargados;
	}
	/**
	 * @return the usuarios
	 */
	public List<Object> getUsuarios() {
		return usuarios;
	}
	/**
	 * @param usuarios the usuarios to set
	 */
	public void setUsuarios(List<Object> usuarios) {
		this.usuarios = usuarios;
	}
	/**
	 * @return the cajasCargadas
	 */
	public Boolean getCajasCargadas() {
		return cajasCargadas;
	}
	/**
	 * @param cajasCargadas the cajasCargadas to set
	 */
	public void setCajasCargadas(Boolean cajasCargadas) {
		this.cajasCargadas = cajasCargadas;
	}
	/**
	 * @return the claseConfiguracion
	 */
	public String getClaseConfiguracion() {
		return claseConfiguracion;
	}
	/**
	 * @param claseConfiguracion the claseConfiguracion to set
	 */
	public void setClaseConfiguracion(String claseConfiguracion) {
		this.claseConfiguracion = claseConfiguracion;
	}
	/**
	 * @return the personaContacto
	 */
	public Object getPersonaContacto() {
		return personaContacto;
	}
	/**
	 * @param personaContacto the personaContacto to set
	 */
	public void setPersonaContacto(Object personaContacto) {
		this.personaContacto = personaContacto;
	}
	/**
	 * @return the claseSincronizacion
	 */
	public String getClaseSincronizacion() {
		return claseSincronizacion;
	}
	/**
	 * @param claseSincronizacion the claseSincronizacion to set
	 */
	public void setClaseSincronizacion(String claseSincronizacion) {
		this.claseSincronizacion = claseSincronizacion;
	}
	/**
	 * @return the fechaVersionArticulosApl
	 */
	public String getFechaVersionArticulosApl() {
		return fechaVersionArticulosApl;
	}
	/**
	 * @param fechaVersionArticulosApl the fechaVersionArticulosApl to set
	 */
	public void setFechaVersionArticulosApl(String fechaVersionArticulosApl) {
		this.fechaVersionArticulosApl = fechaVersionArticulosApl;
	}
	/**
	 * @return the fechaVersionArticulosRevisada
	 */
	public String getFechaVersionArticulosRevisada() {
		return fechaVersionArticulosRevisada;
	}
	/**
	 * @param fechaVersionArticulosRevisada the fechaVersionArticulosRevisada to set
	 */
	public void setFechaVersionArticulosRevisada(
			String fechaVersionArticulosRevisada) {
		this.fechaVersionArticulosRevisada = fechaVersionArticulosRevisada;
	}
	/**
	 * @return the idActVersionArticulosApl
	 */
	public Integer getIdActVersionArticulosApl() {
		return idActVersionArticulosApl;
	}
	/**
	 * @param idActVersionArticulosApl the idActVersionArticulosApl to set
	 */
	public void setIdActVersionArticulosApl(Integer idActVersionArticulosApl) {
		this.idActVersionArticulosApl = idActVersionArticulosApl;
	}
	/**
	 * @return the desTipoTienda
	 */
	public String getDesTipoTienda() {
		return desTipoTienda;
	}
	/**
	 * @param desTipoTienda the desTipoTienda to set
	 */
	public void setDesTipoTienda(String desTipoTienda) {
		this.desTipoTienda = desTipoTienda;
	}
	/**
	 * @return the versionArticulosGen
	 */
	public Integer getVersionArticulosGen() {
		return versionArticulosGen;
	}
	/**
	 * @param versionArticulosGen the versionArticulosGen to set
	 */
	public void setVersionArticulosGen(Integer versionArticulosGen) {
		this.versionArticulosGen = versionArticulosGen;
	}
	/**
	 * @return the versionCategorizacionesApl
	 */
	public Integer getVersionCategorizacionesApl() {
		return versionCategorizacionesApl;
	}
	/**
	 * @param versionCategorizacionesApl the versionCategorizacionesApl to set
	 */
	public void setVersionCategorizacionesApl(Integer versionCategorizacionesApl) {
		this.versionCategorizacionesApl = versionCategorizacionesApl;
	}
	/**
	 * @return the versionCategorizacionesGen
	 */
	public Integer getVersionCategorizacionesGen() {
		return versionCategorizacionesGen;
	}
	/**
	 * @param versionCategorizacionesGen the versionCategorizacionesGen to set
	 */
	public void setVersionCategorizacionesGen(Integer versionCategorizacionesGen) {
		this.versionCategorizacionesGen = versionCategorizacionesGen;
	}
	/**
	 * @return the desCliente
	 */
	public String getDesCliente() {
		return desCliente;
	}
	/**
	 * @param desCliente the desCliente to set
	 */
	public void setDesCliente(String desCliente) {
		this.desCliente = desCliente;
	}
	/**
	 * @return the fechaVersionArticulosGen
	 */
	public String getFechaVersionArticulosGen() {
		return fechaVersionArticulosGen;
	}
	/**
	 * @param fechaVersionArticulosGen the fechaVersionArticulosGen to set
	 */
	public void setFechaVersionArticulosGen(String fechaVersionArticulosGen) {
		this.fechaVersionArticulosGen = fechaVersionArticulosGen;
	}
	/**
	 * @return the numTarifas
	 */
	public Integer getNumTarifas() {
		return numTarifas;
	}
	/**
	 * @param numTarifas the numTarifas to set
	 */
	public void setNumTarifas(Integer numTarifas) {
		this.numTarifas = numTarifas;
	}
	/**
	 * @return the desMedioPago
	 */
	public String getDesMedioPago() {
		return desMedioPago;
	}
	/**
	 * @param desMedioPago the desMedioPago to set
	 */
	public void setDesMedioPago(String desMedioPago) {
		this.desMedioPago = desMedioPago;
	}
	/**
	 * @return the desConceptoAlmacen
	 */
	public String getDesConceptoAlmacen() {
		return desConceptoAlmacen;
	}
	/**
	 * @param desConceptoAlmacen the desConceptoAlmacen to set
	 */
	public void setDesConceptoAlmacen(String desConceptoAlmacen) {
		this.desConceptoAlmacen = desConceptoAlmacen;
	}
	/**
	 * @return the codMedioPagoApartados
	 */
	public String getCodMedioPagoApartados() {
		return codMedioPagoApartados;
	}
	/**
	 * @param codMedioPagoApartados the codMedioPagoApartados to set
	 */
	public void setCodMedioPagoApartados(String codMedioPagoApartados) {
		this.codMedioPagoApartados = codMedioPagoApartados;
	}
	/**
	 * @return the desMedioPagoApartados
	 */
	public String getDesMedioPagoApartados() {
		return desMedioPagoApartados;
	}
	/**
	 * @param desMedioPagoApartados the desMedioPagoApartados to set
	 */
	public void setDesMedioPagoApartados(String desMedioPagoApartados) {
		this.desMedioPagoApartados = desMedioPagoApartados;
	}
	/**
	 * @return the codMedioPagoPromociones
	 */
	public String getCodMedioPagoPromociones() {
		return codMedioPagoPromociones;
	}
	/**
	 * @param codMedioPagoPromociones the codMedioPagoPromociones to set
	 */
	public void setCodMedioPagoPromociones(String codMedioPagoPromociones) {
		this.codMedioPagoPromociones = codMedioPagoPromociones;
	}
	/**
	 * @return the desMedioPagoPromociones
	 */
	public String getDesMedioPagoPromociones() {
		return desMedioPagoPromociones;
	}
	/**
	 * @param desMedioPagoPromociones the desMedioPagoPromociones to set
	 */
	public void setDesMedioPagoPromociones(String desMedioPagoPromociones) {
		this.desMedioPagoPromociones = desMedioPagoPromociones;
	}
	/**
	 * @return the idActVersionArticulosRev
	 */
	public Integer getIdActVersionArticulosRev() {
		return idActVersionArticulosRev;
	}
	/**
	 * @param idActVersionArticulosRev the idActVersionArticulosRev to set
	 */
	public void setIdActVersionArticulosRev(Integer idActVersionArticulosRev) {
		this.idActVersionArticulosRev = idActVersionArticulosRev;
	}
	/**
	 * @return the numCajas
	 */
	public Integer getNumCajas() {
		return numCajas;
	}
	/**
	 * @param numCajas the numCajas to set
	 */
	public void setNumCajas(Integer numCajas) {
		this.numCajas = numCajas;
	}
	/**
	 * @return the idActVersionArticulosGen
	 */
	public Integer getIdActVersionArticulosGen() {
		return idActVersionArticulosGen;
	}
	/**
	 * @param idActVersionArticulosGen the idActVersionArticulosGen to set
	 */
	public void setIdActVersionArticulosGen(Integer idActVersionArticulosGen) {
		this.idActVersionArticulosGen = idActVersionArticulosGen;
	}
	/**
	 * @return the numUsuarios
	 */
	public Integer getNumUsuarios() {
		return numUsuarios;
	}
	/**
	 * @param numUsuarios the numUsuarios to set
	 */
	public void setNumUsuarios(Integer numUsuarios) {
		this.numUsuarios = numUsuarios;
	}
	/**
	 * @return the activo
	 */
	public Boolean getActivo() {
		return activo;
	}
	/**
	 * @param activo the activo to set
	 */
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

}
