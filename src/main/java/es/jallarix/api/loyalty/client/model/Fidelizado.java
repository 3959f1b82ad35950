/*
 * Holds one person's record as a mutable bean that Gson turns to and from JSON, with each field's
 * JSON key coming from the public constant above it. The record covers names, identity document,
 * home and delivery address, dates, balances and several nested lists. Every field has three
 * accessors: a fluent setter that returns this for chaining, a getter and a void setter. Each list
 * field also has an add method that recreates the list when it is null before appending. equals
 * and hashCode both cover every field, so two records match only when all values match. toString
 * prints one indented line per field.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * There is no explicit constructor, so the implicit no-argument one runs the field initializers.
 * All scalar fields therefore start null, and the eight list fields start as empty ArrayLists. The
 * acceso and enlace initializers set null explicitly, which is the same as leaving them out.
 */
public class Fidelizado {
  /**
   * The key is a compile-time constant, so it can be used inside the annotation below and by
   * callers that build or read JSON by name; changing the string changes the wire key, not the
   * Java field name.
   */
  public static final String SERIALIZED_NAME_ACCESO = "acceso";
  /**
   * Gson reads and writes the field under the annotation's key rather than the Java field name;
   * the same pattern repeats for every field that follows.
   */
  @SerializedName(SERIALIZED_NAME_ACCESO)
  private AccesoFidelizado acceso = null;

  /**
   * Boxed Boolean, so three states exist: null when the key is absent or never set, true and false
   * otherwise.
   */
  public static final String SERIALIZED_NAME_ACTIVO = "activo";
  @SerializedName(SERIALIZED_NAME_ACTIVO)
  private Boolean activo;

  /**
   * Stored as free text with no parsing or range check, so any string is accepted; the code keeps
   * no link between this, mes, dia and fechaNacimiento.
   */
  public static final String SERIALIZED_NAME_ANYO = "anyo";
  @SerializedName(SERIALIZED_NAME_ANYO)
  private String anyo;

  public static final String SERIALIZED_NAME_APELLIDOS = "apellidos";
  @SerializedName(SERIALIZED_NAME_APELLIDOS)
  private String apellidos;

  public static final String SERIALIZED_NAME_COD_EST_CIVIL = "codEstCivil";
  @SerializedName(SERIALIZED_NAME_COD_EST_CIVIL)
  private String codEstCivil;

  /**
   * Kept separately from idFidelizado below; the class never checks that the two refer to the same
   * record.
   */
  public static final String SERIALIZED_NAME_COD_FIDELIZADO = "codFidelizado";
  @SerializedName(SERIALIZED_NAME_COD_FIDELIZADO)
  private String codFidelizado;

  public static final String SERIALIZED_NAME_COD_PAIS = "codPais";
  @SerializedName(SERIALIZED_NAME_COD_PAIS)
  private String codPais;

  public static final String SERIALIZED_NAME_COD_TIPO_IDEN = "codTipoIden";
  @SerializedName(SERIALIZED_NAME_COD_TIPO_IDEN)
  private String codTipoIden;

  /**
   * Starts empty rather than null, so a freshly built object can be iterated at once; a null here
   * appears only after a caller passes null to colectivos or setColectivos.
   */
  public static final String SERIALIZED_NAME_COLECTIVOS = "colectivos";
  @SerializedName(SERIALIZED_NAME_COLECTIVOS)
  private List<ColectivosFidelizadoBean> colectivos = new ArrayList<ColectivosFidelizadoBean>();

  public static final String SERIALIZED_NAME_CONTACTO = "contacto";
  @SerializedName(SERIALIZED_NAME_CONTACTO)
  private List<TiposContactoFidelizadoBean> contacto = new ArrayList<TiposContactoFidelizadoBean>();

  public static final String SERIALIZED_NAME_CP = "cp";
  @SerializedName(SERIALIZED_NAME_CP)
  private String cp;

  public static final String SERIALIZED_NAME_CP_ENTREGA = "cpEntrega";
  @SerializedName(SERIALIZED_NAME_CP_ENTREGA)
  private String cpEntrega;

  /**
   * Same empty-start rule as the other seven list fields; equality treats this empty list and null
   * as different values.
   */
  public static final String SERIALIZED_NAME_CUENTAS = "cuentas";
  @SerializedName(SERIALIZED_NAME_CUENTAS)
  private List<Account> cuentas = new ArrayList<Account>();

  public static final String SERIALIZED_NAME_DESCRIPCION_ESTADO_CIVIL = "descripcionEstadoCivil";
  @SerializedName(SERIALIZED_NAME_DESCRIPCION_ESTADO_CIVIL)
  private String descripcionEstadoCivil;

  public static final String SERIALIZED_NAME_DES_EST_CIVIL = "desEstCivil";
  @SerializedName(SERIALIZED_NAME_DES_EST_CIVIL)
  private String desEstCivil;

  public static final String SERIALIZED_NAME_DES_PAIS = "desPais";
  @SerializedName(SERIALIZED_NAME_DES_PAIS)
  private String desPais;

  public static final String SERIALIZED_NAME_DIA = "dia";
  @SerializedName(SERIALIZED_NAME_DIA)
  private String dia;

  public static final String SERIALIZED_NAME_DIRECCIONES = "direcciones";
  @SerializedName(SERIALIZED_NAME_DIRECCIONES)
  private List<DireccionFidelizadoBean> direcciones = new ArrayList<DireccionFidelizadoBean>();

  public static final String SERIALIZED_NAME_DOCUMENTO = "documento";
  @SerializedName(SERIALIZED_NAME_DOCUMENTO)
  private String documento;

  public static final String SERIALIZED_NAME_DOMICILIO = "domicilio";
  @SerializedName(SERIALIZED_NAME_DOMICILIO)
  private String domicilio;

  public static final String SERIALIZED_NAME_DOMICILIO_ENTREGA = "domicilioEntrega";
  @SerializedName(SERIALIZED_NAME_DOMICILIO_ENTREGA)
  private String domicilioEntrega;

  /**
   * Nested model; toString indents its multi-line text through toIndentedString, and equals
   * compares it through its own equals method.
   */
  public static final String SERIALIZED_NAME_ENLACE = "enlace";
  @SerializedName(SERIALIZED_NAME_ENLACE)
  private EnlaceFidelizado enlace = null;

  public static final String SERIALIZED_NAME_ETIQUETAS_CATEGORIAS = "etiquetasCategorias";
  @SerializedName(SERIALIZED_NAME_ETIQUETAS_CATEGORIAS)
  private List<EtiquetaBean> etiquetasCategorias = new ArrayList<EtiquetaBean>();

  /**
   * OffsetDateTime keeps the offset with the date-time. Its equals compares local date-time and
   * offset, so 10:00+01:00 and 09:00Z mark the same instant but are unequal here.
   */
  public static final String SERIALIZED_NAME_FECHA_ALTA = "fechaAlta";
  @SerializedName(SERIALIZED_NAME_FECHA_ALTA)
  private OffsetDateTime fechaAlta;

  public static final String SERIALIZED_NAME_FECHA_BAJA = "fechaBaja";
  @SerializedName(SERIALIZED_NAME_FECHA_BAJA)
  private OffsetDateTime fechaBaja;

  public static final String SERIALIZED_NAME_FECHA_MODIFICACION = "fechaModificacion";
  @SerializedName(SERIALIZED_NAME_FECHA_MODIFICACION)
  private OffsetDateTime fechaModificacion;

  public static final String SERIALIZED_NAME_FECHA_NACIMIENTO = "fechaNacimiento";
  @SerializedName(SERIALIZED_NAME_FECHA_NACIMIENTO)
  private OffsetDateTime fechaNacimiento;

  /**
   * Boxed Long, so null means unset; no default such as zero is filled in.
   */
  public static final String SERIALIZED_NAME_ID_FIDELIZADO = "idFidelizado";
  @SerializedName(SERIALIZED_NAME_ID_FIDELIZADO)
  private Long idFidelizado;

  public static final String SERIALIZED_NAME_LISTAS_DESEOS = "listasDeseos";
  @SerializedName(SERIALIZED_NAME_LISTAS_DESEOS)
  private List<ListaDeseosFidelizadoBean> listasDeseos = new ArrayList<ListaDeseosFidelizadoBean>();

  public static final String SERIALIZED_NAME_LOCALIDAD = "localidad";
  @SerializedName(SERIALIZED_NAME_LOCALIDAD)
  private String localidad;

  public static final String SERIALIZED_NAME_LOCALIDAD_ENTREGA = "localidadEntrega";
  @SerializedName(SERIALIZED_NAME_LOCALIDAD_ENTREGA)
  private String localidadEntrega;

  public static final String SERIALIZED_NAME_MES = "mes";
  @SerializedName(SERIALIZED_NAME_MES)
  private String mes;

  public static final String SERIALIZED_NAME_NOMBRE = "nombre";
  @SerializedName(SERIALIZED_NAME_NOMBRE)
  private String nombre;

  /**
   * A single card number held as text, independent of the tarjetas list; nothing keeps the two
   * consistent.
   */
  public static final String SERIALIZED_NAME_NUMERO_TARJETA = "numeroTarjeta";
  @SerializedName(SERIALIZED_NAME_NUMERO_TARJETA)
  private String numeroTarjeta;

  public static final String SERIALIZED_NAME_OBSERVACIONES = "observaciones";
  @SerializedName(SERIALIZED_NAME_OBSERVACIONES)
  private String observaciones;

  public static final String SERIALIZED_NAME_PERSONAS_RELACIONADAS = "personasRelacionadas";
  @SerializedName(SERIALIZED_NAME_PERSONAS_RELACIONADAS)
  private List<PersonaRelacionadaBean> personasRelacionadas = new ArrayList<PersonaRelacionadaBean>();

  public static final String SERIALIZED_NAME_POBLACION = "poblacion";
  @SerializedName(SERIALIZED_NAME_POBLACION)
  private String poblacion;

  public static final String SERIALIZED_NAME_POBLACION_ENTREGA = "poblacionEntrega";
  @SerializedName(SERIALIZED_NAME_POBLACION_ENTREGA)
  private String poblacionEntrega;

  public static final String SERIALIZED_NAME_PROVINCIA = "provincia";
  @SerializedName(SERIALIZED_NAME_PROVINCIA)
  private String provincia;

  public static final String SERIALIZED_NAME_PROVINCIA_ENTREGA = "provinciaEntrega";
  @SerializedName(SERIALIZED_NAME_PROVINCIA_ENTREGA)
  private String provinciaEntrega;

  /**
   * Boxed Double compared with Double.equals. That method compares bit patterns, so 0.0 and -0.0
   * differ, while NaN equals NaN.
   */
  public static final String SERIALIZED_NAME_SALDO = "saldo";
  @SerializedName(SERIALIZED_NAME_SALDO)
  private Double saldo;

  /**
   * Stored independently of saldo; nothing here derives one balance from the other or checks their
   * sum or sign.
   */
  public static final String SERIALIZED_NAME_SALDO_PROVISIONAL = "saldoProvisional";
  @SerializedName(SERIALIZED_NAME_SALDO_PROVISIONAL)
  private Double saldoProvisional;

  public static final String SERIALIZED_NAME_SEXO = "sexo";
  @SerializedName(SERIALIZED_NAME_SEXO)
  private String sexo;

  public static final String SERIALIZED_NAME_TARJETAS = "tarjetas";
  @SerializedName(SERIALIZED_NAME_TARJETAS)
  private List<Card> tarjetas = new ArrayList<Card>();

  /**
   * Three-state flag like activo; null is distinct from false in equals and hashCode. Boolean
   * hashes to 1231 for true and 1237 for false.
   */
  public static final String SERIALIZED_NAME_TIPOS_CONTACTOS_DISPONIBLES_CARGADOS = "tiposContactosDisponiblesCargados";
  @SerializedName(SERIALIZED_NAME_TIPOS_CONTACTOS_DISPONIBLES_CARGADOS)
  private Boolean tiposContactosDisponiblesCargados;

  /**
   * Plain text with no format check; compared by String.equals, so case and whitespace differences
   * make two records unequal.
   */
  public static final String SERIALIZED_NAME_UID_INSTANCIA = "uidInstancia";
  @SerializedName(SERIALIZED_NAME_UID_INSTANCIA)
  private String uidInstancia;


  /**
   * Fluent setter: assigns and returns this, so calls chain, as in new
   * Fidelizado().activo(true).nombre("x"). Passing null clears the value. Every fluent setter
   * below follows the same rule.
   */
  public Fidelizado activo(Boolean activo) {
    this.activo = activo;
    return this;
  }

   /**
   * Get activo
   * @return activo
  **/
  @ApiModelProperty(value = "")
  public Boolean getActivo() {
    // Returns null when the value was never set or was cleared; callers unboxing into a primitive
    // boolean would then get a NullPointerException.
    return activo;
  }


  /**
   * Same assignment as the fluent form but returns nothing. This get/set pair is the JavaBean
   * shape that reflection-based tools look for.
   */
  public void setActivo(Boolean activo) {
    this.activo = activo;
  }


  public Fidelizado uidInstancia(String uidInstancia) {
    this.uidInstancia = uidInstancia;
    return this;
  }

   /**
   * Get uidInstancia
   * @return uidInstancia
  **/
  @ApiModelProperty(value = "")
  public String getUidInstancia() {
    return uidInstancia;
  }


  public void setUidInstancia(String uidInstancia) {
    this.uidInstancia = uidInstancia;
  }


  /**
   * Accepts null; unlike a primitive long, no zero default stands in for a missing id.
   */
  public Fidelizado idFidelizado(Long idFidelizado) {
    this.idFidelizado = idFidelizado;
    return this;
  }

   /**
   * Get idFidelizado
   * @return idFidelizado
  **/
  @ApiModelProperty(value = "")
  public Long getIdFidelizado() {
    return idFidelizado;
  }


  public void setIdFidelizado(Long idFidelizado) {
    this.idFidelizado = idFidelizado;
  }


  public Fidelizado nombre(String nombre) {
    this.nombre = nombre;
    return this;
  }

   /**
   * Get nombre
   * @return nombre
  **/
  @ApiModelProperty(value = "")
  public String getNombre() {
    return nombre;
  }


  public void setNombre(String nombre) {
    this.nombre = nombre;
  }


  public Fidelizado apellidos(String apellidos) {
    this.apellidos = apellidos;
    return this;
  }

   /**
   * Get apellidos
   * @return apellidos
  **/
  @ApiModelProperty(value = "")
  public String getApellidos() {
    return apellidos;
  }


  public void setApellidos(String apellidos) {
    this.apellidos = apellidos;
  }


  public Fidelizado domicilio(String domicilio) {
    this.domicilio = domicilio;
    return this;
  }

   /**
   * Get domicilio
   * @return domicilio
  **/
  @ApiModelProperty(value = "")
  public String getDomicilio() {
    return domicilio;
  }


  public void setDomicilio(String domicilio) {
    this.domicilio = domicilio;
  }


  public Fidelizado poblacion(String poblacion) {
    this.poblacion = poblacion;
    return this;
  }

   /**
   * Get poblacion
   * @return poblacion
  **/
  @ApiModelProperty(value = "")
  public String getPoblacion() {
    return poblacion;
  }


  public void setPoblacion(String poblacion) {
    this.poblacion = poblacion;
  }


  public Fidelizado localidad(String localidad) {
    this.localidad = localidad;
    return this;
  }

   /**
   * Get localidad
   * @return localidad
  **/
  @ApiModelProperty(value = "")
  public String getLocalidad() {
    return localidad;
  }


  public void setLocalidad(String localidad) {
    this.localidad = localidad;
  }


  public Fidelizado provincia(String provincia) {
    this.provincia = provincia;
    return this;
  }

   /**
   * Get provincia
   * @return provincia
  **/
  @ApiModelProperty(value = "")
  public String getProvincia() {
    return provincia;
  }


  public void setProvincia(String provincia) {
    this.provincia = provincia;
  }


  public Fidelizado cp(String cp) {
    this.cp = cp;
    return this;
  }

   /**
   * Get cp
   * @return cp
  **/
  @ApiModelProperty(value = "")
  public String getCp() {
    return cp;
  }


  public void setCp(String cp) {
    this.cp = cp;
  }


  public Fidelizado codPais(String codPais) {
    this.codPais = codPais;
    return this;
  }

   /**
   * Get codPais
   * @return codPais
  **/
  @ApiModelProperty(value = "")
  public String getCodPais() {
    return codPais;
  }


  public void setCodPais(String codPais) {
    this.codPais = codPais;
  }


  public Fidelizado codTipoIden(String codTipoIden) {
    this.codTipoIden = codTipoIden;
    return this;
  }

   /**
   * Get codTipoIden
   * @return codTipoIden
  **/
  @ApiModelProperty(value = "")
  public String getCodTipoIden() {
    return codTipoIden;
  }


  public void setCodTipoIden(String codTipoIden) {
    this.codTipoIden = codTipoIden;
  }


  public Fidelizado documento(String documento) {
    this.documento = documento;
    return this;
  }

   /**
   * Get documento
   * @return documento
  **/
  @ApiModelProperty(value = "")
  public String getDocumento() {
    return documento;
  }


  public void setDocumento(String documento) {
    this.documento = documento;
  }


  public Fidelizado observaciones(String observaciones) {
    this.observaciones = observaciones;
    return this;
  }

   /**
   * Get observaciones
   * @return observaciones
  **/
  @ApiModelProperty(value = "")
  public String getObservaciones() {
    return observaciones;
  }


  public void setObservaciones(String observaciones) {
    this.observaciones = observaciones;
  }


  /**
   * The value object is stored as given. OffsetDateTime is immutable, so sharing the reference
   * with the caller cannot change this record later.
   */
  public Fidelizado fechaNacimiento(OffsetDateTime fechaNacimiento) {
    this.fechaNacimiento = fechaNacimiento;
    return this;
  }

   /**
   * Get fechaNacimiento
   * @return fechaNacimiento
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getFechaNacimiento() {
    return fechaNacimiento;
  }


  public void setFechaNacimiento(OffsetDateTime fechaNacimiento) {
    this.fechaNacimiento = fechaNacimiento;
  }


  public Fidelizado sexo(String sexo) {
    this.sexo = sexo;
    return this;
  }

   /**
   * Get sexo
   * @return sexo
  **/
  @ApiModelProperty(value = "")
  public String getSexo() {
    return sexo;
  }


  public void setSexo(String sexo) {
    this.sexo = sexo;
  }


  public Fidelizado codEstCivil(String codEstCivil) {
    this.codEstCivil = codEstCivil;
    return this;
  }

   /**
   * Get codEstCivil
   * @return codEstCivil
  **/
  @ApiModelProperty(value = "")
  public String getCodEstCivil() {
    return codEstCivil;
  }


  public void setCodEstCivil(String codEstCivil) {
    this.codEstCivil = codEstCivil;
  }


  public Fidelizado fechaAlta(OffsetDateTime fechaAlta) {
    this.fechaAlta = fechaAlta;
    return this;
  }

   /**
   * Get fechaAlta
   * @return fechaAlta
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getFechaAlta() {
    return fechaAlta;
  }


  public void setFechaAlta(OffsetDateTime fechaAlta) {
    this.fechaAlta = fechaAlta;
  }


  public Fidelizado fechaModificacion(OffsetDateTime fechaModificacion) {
    this.fechaModificacion = fechaModificacion;
    return this;
  }

   /**
   * Get fechaModificacion
   * @return fechaModificacion
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getFechaModificacion() {
    return fechaModificacion;
  }


  public void setFechaModificacion(OffsetDateTime fechaModificacion) {
    this.fechaModificacion = fechaModificacion;
  }


  public Fidelizado fechaBaja(OffsetDateTime fechaBaja) {
    this.fechaBaja = fechaBaja;
    return this;
  }

   /**
   * Get fechaBaja
   * @return fechaBaja
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getFechaBaja() {
    return fechaBaja;
  }


  public void setFechaBaja(OffsetDateTime fechaBaja) {
    this.fechaBaja = fechaBaja;
  }


  public Fidelizado codFidelizado(String codFidelizado) {
    this.codFidelizado = codFidelizado;
    return this;
  }

   /**
   * Get codFidelizado
   * @return codFidelizado
  **/
  @ApiModelProperty(value = "")
  public String getCodFidelizado() {
    return codFidelizado;
  }


  public void setCodFidelizado(String codFidelizado) {
    this.codFidelizado = codFidelizado;
  }


  public Fidelizado desPais(String desPais) {
    this.desPais = desPais;
    return this;
  }

   /**
   * Get desPais
   * @return desPais
  **/
  @ApiModelProperty(value = "")
  public String getDesPais() {
    return desPais;
  }


  public void setDesPais(String desPais) {
    this.desPais = desPais;
  }


  public Fidelizado desEstCivil(String desEstCivil) {
    this.desEstCivil = desEstCivil;
    return this;
  }

   /**
   * Get desEstCivil
   * @return desEstCivil
  **/
  @ApiModelProperty(value = "")
  public String getDesEstCivil() {
    return desEstCivil;
  }


  public void setDesEstCivil(String desEstCivil) {
    this.desEstCivil = desEstCivil;
  }


  public Fidelizado domicilioEntrega(String domicilioEntrega) {
    this.domicilioEntrega = domicilioEntrega;
    return this;
  }

   /**
   * Get domicilioEntrega
   * @return domicilioEntrega
  **/
  @ApiModelProperty(value = "")
  public String getDomicilioEntrega() {
    return domicilioEntrega;
  }


  public void setDomicilioEntrega(String domicilioEntrega) {
    this.domicilioEntrega = domicilioEntrega;
  }


  public Fidelizado poblacionEntrega(String poblacionEntrega) {
    this.poblacionEntrega = poblacionEntrega;
    return this;
  }

   /**
   * Get poblacionEntrega
   * @return poblacionEntrega
  **/
  @ApiModelProperty(value = "")
  public String getPoblacionEntrega() {
    return poblacionEntrega;
  }


  public void setPoblacionEntrega(String poblacionEntrega) {
    this.poblacionEntrega = poblacionEntrega;
  }


  public Fidelizado localidadEntrega(String localidadEntrega) {
    this.localidadEntrega = localidadEntrega;
    return this;
  }

   /**
   * Get localidadEntrega
   * @return localidadEntrega
  **/
  @ApiModelProperty(value = "")
  public String getLocalidadEntrega() {
    return localidadEntrega;
  }


  public void setLocalidadEntrega(String localidadEntrega) {
    this.localidadEntrega = localidadEntrega;
  }


  public Fidelizado provinciaEntrega(String provinciaEntrega) {
    this.provinciaEntrega = provinciaEntrega;
    return this;
  }

   /**
   * Get provinciaEntrega
   * @return provinciaEntrega
  **/
  @ApiModelProperty(value = "")
  public String getProvinciaEntrega() {
    return provinciaEntrega;
  }


  public void setProvinciaEntrega(String provinciaEntrega) {
    this.provinciaEntrega = provinciaEntrega;
  }


  public Fidelizado cpEntrega(String cpEntrega) {
    this.cpEntrega = cpEntrega;
    return this;
  }

   /**
   * Get cpEntrega
   * @return cpEntrega
  **/
  @ApiModelProperty(value = "")
  public String getCpEntrega() {
    return cpEntrega;
  }


  public void setCpEntrega(String cpEntrega) {
    this.cpEntrega = cpEntrega;
  }


  /**
   * No length or digit check is made; any string, including an empty one, is stored unchanged.
   */
  public Fidelizado numeroTarjeta(String numeroTarjeta) {
    this.numeroTarjeta = numeroTarjeta;
    return this;
  }

   /**
   * Get numeroTarjeta
   * @return numeroTarjeta
  **/
  @ApiModelProperty(value = "")
  public String getNumeroTarjeta() {
    return numeroTarjeta;
  }


  public void setNumeroTarjeta(String numeroTarjeta) {
    this.numeroTarjeta = numeroTarjeta;
  }


  /**
   * Stored as given; a value such as "24" or "2024" is not normalized.
   */
  public Fidelizado anyo(String anyo) {
    this.anyo = anyo;
    return this;
  }

   /**
   * Get anyo
   * @return anyo
  **/
  @ApiModelProperty(value = "")
  public String getAnyo() {
    return anyo;
  }


  public void setAnyo(String anyo) {
    this.anyo = anyo;
  }


  public Fidelizado mes(String mes) {
    this.mes = mes;
    return this;
  }

   /**
   * Get mes
   * @return mes
  **/
  @ApiModelProperty(value = "")
  public String getMes() {
    return mes;
  }


  public void setMes(String mes) {
    this.mes = mes;
  }


  public Fidelizado dia(String dia) {
    this.dia = dia;
    return this;
  }

   /**
   * Get dia
   * @return dia
  **/
  @ApiModelProperty(value = "")
  public String getDia() {
    return dia;
  }


  public void setDia(String dia) {
    this.dia = dia;
  }


  public Fidelizado enlace(EnlaceFidelizado enlace) {
    this.enlace = enlace;
    return this;
  }

   /**
   * Get enlace
   * @return enlace
  **/
  @ApiModelProperty(value = "")
  public EnlaceFidelizado getEnlace() {
    return enlace;
  }


  public void setEnlace(EnlaceFidelizado enlace) {
    this.enlace = enlace;
  }


  /**
   * Stores the caller's list reference itself, not a copy. Later changes the caller makes to that
   * list show up in this record, its equals and its hashCode.
   */
  public Fidelizado tarjetas(List<Card> tarjetas) {
    this.tarjetas = tarjetas;
    return this;
  }

  /**
   * Appends one card and returns this for chaining. Duplicates and null items are accepted, since
   * ArrayList allows both.
   */
  public Fidelizado addTarjetasItem(Card tarjetasItem) {
    // The list may be null after tarjetas(null) or setTarjetas(null). Recreating it here keeps the
    // add from throwing a NullPointerException.
    if (this.tarjetas == null) {
      this.tarjetas = new ArrayList<Card>();
    }
    // If the caller installed an unmodifiable list, such as Collections.emptyList(), this add
    // throws UnsupportedOperationException; only a list created inside this class is sure to
    // accept it.
    this.tarjetas.add(tarjetasItem);
    return this;
  }

   /**
   * Get tarjetas
   * @return tarjetas
  **/
  @ApiModelProperty(value = "")
  public List<Card> getTarjetas() {
    // Returns the live internal list, so adding to or removing from the result changes this record
    // directly. After such a change, a record already used as a HashMap key may no longer be
    // found.
    return tarjetas;
  }


  /**
   * Void form of tarjetas(List); the same reference-sharing and null rules apply.
   */
  public void setTarjetas(List<Card> tarjetas) {
    this.tarjetas = tarjetas;
  }


  public Fidelizado personasRelacionadas(List<PersonaRelacionadaBean> personasRelacionadas) {
    this.personasRelacionadas = personasRelacionadas;
    return this;
  }

  /**
   * Same lazy-create-then-append steps as addTarjetasItem. Items keep insertion order, which
   * matters because List.equals is order-sensitive.
   */
  public Fidelizado addPersonasRelacionadasItem(PersonaRelacionadaBean personasRelacionadasItem) {
    if (this.personasRelacionadas == null) {
      this.personasRelacionadas = new ArrayList<PersonaRelacionadaBean>();
    }
    this.personasRelacionadas.add(personasRelacionadasItem);
    return this;
  }

   /**
   * Get personasRelacionadas
   * @return personasRelacionadas
  **/
  @ApiModelProperty(value = "")
  public List<PersonaRelacionadaBean> getPersonasRelacionadas() {
    return personasRelacionadas;
  }


  public void setPersonasRelacionadas(List<PersonaRelacionadaBean> personasRelacionadas) {
    this.personasRelacionadas = personasRelacionadas;
  }


  public Fidelizado cuentas(List<Account> cuentas) {
    this.cuentas = cuentas;
    return this;
  }

  /**
   * Appends to cuentas, creating an ArrayList first if the field is null; repeated calls with the
   * same account add it twice.
   */
  public Fidelizado addCuentasItem(Account cuentasItem) {
    if (this.cuentas == null) {
      this.cuentas = new ArrayList<Account>();
    }
    this.cuentas.add(cuentasItem);
    return this;
  }

   /**
   * Get cuentas
   * @return cuentas
  **/
  @ApiModelProperty(value = "")
  public List<Account> getCuentas() {
    // Live list, not a copy; the empty list from the initializer is returned until something is
    // added.
    return cuentas;
  }


  public void setCuentas(List<Account> cuentas) {
    this.cuentas = cuentas;
  }


  public Fidelizado descripcionEstadoCivil(String descripcionEstadoCivil) {
    this.descripcionEstadoCivil = descripcionEstadoCivil;
    return this;
  }

   /**
   * Get descripcionEstadoCivil
   * @return descripcionEstadoCivil
  **/
  @ApiModelProperty(value = "")
  public String getDescripcionEstadoCivil() {
    return descripcionEstadoCivil;
  }


  public void setDescripcionEstadoCivil(String descripcionEstadoCivil) {
    this.descripcionEstadoCivil = descripcionEstadoCivil;
  }


  public Fidelizado colectivos(List<ColectivosFidelizadoBean> colectivos) {
    this.colectivos = colectivos;
    return this;
  }

  /**
   * Lazy creation matters after colectivos(null): without it, the first add would dereference
   * null.
   */
  public Fidelizado addColectivosItem(ColectivosFidelizadoBean colectivosItem) {
    if (this.colectivos == null) {
      this.colectivos = new ArrayList<ColectivosFidelizadoBean>();
    }
    this.colectivos.add(colectivosItem);
    return this;
  }

   /**
   * Get colectivos
   * @return colectivos
  **/
  @ApiModelProperty(value = "")
  public List<ColectivosFidelizadoBean> getColectivos() {
    return colectivos;
  }


  public void setColectivos(List<ColectivosFidelizadoBean> colectivos) {
    this.colectivos = colectivos;
  }


  public Fidelizado tiposContactosDisponiblesCargados(Boolean tiposContactosDisponiblesCargados) {
    this.tiposContactosDisponiblesCargados = tiposContactosDisponiblesCargados;
    return this;
  }

   /**
   * Get tiposContactosDisponiblesCargados
   * @return tiposContactosDisponiblesCargados
  **/
  @ApiModelProperty(value = "")
  public Boolean getTiposContactosDisponiblesCargados() {
    return tiposContactosDisponiblesCargados;
  }


  public void setTiposContactosDisponiblesCargados(Boolean tiposContactosDisponiblesCargados) {
    this.tiposContactosDisponiblesCargados = tiposContactosDisponiblesCargados;
  }


  public Fidelizado direcciones(List<DireccionFidelizadoBean> direcciones) {
    this.direcciones = direcciones;
    return this;
  }

  /**
   * Appends an address in call order; nothing checks for duplicate or conflicting addresses.
   */
  public Fidelizado addDireccionesItem(DireccionFidelizadoBean direccionesItem) {
    if (this.direcciones == null) {
      this.direcciones = new ArrayList<DireccionFidelizadoBean>();
    }
    this.direcciones.add(direccionesItem);
    return this;
  }

   /**
   * Get direcciones
   * @return direcciones
  **/
  @ApiModelProperty(value = "")
  public List<DireccionFidelizadoBean> getDirecciones() {
    return direcciones;
  }


  public void setDirecciones(List<DireccionFidelizadoBean> direcciones) {
    this.direcciones = direcciones;
  }


  public Fidelizado etiquetasCategorias(List<EtiquetaBean> etiquetasCategorias) {
    this.etiquetasCategorias = etiquetasCategorias;
    return this;
  }

  /**
   * Same rule as the other add methods: a null field gets a new ArrayList, then the item is
   * appended, even when it is null.
   */
  public Fidelizado addEtiquetasCategoriasItem(EtiquetaBean etiquetasCategoriasItem) {
    if (this.etiquetasCategorias == null) {
      this.etiquetasCategorias = new ArrayList<EtiquetaBean>();
    }
    this.etiquetasCategorias.add(etiquetasCategoriasItem);
    return this;
  }

   /**
   * Get etiquetasCategorias
   * @return etiquetasCategorias
  **/
  @ApiModelProperty(value = "")
  public List<EtiquetaBean> getEtiquetasCategorias() {
    return etiquetasCategorias;
  }


  public void setEtiquetasCategorias(List<EtiquetaBean> etiquetasCategorias) {
    this.etiquetasCategorias = etiquetasCategorias;
  }


  public Fidelizado acceso(AccesoFidelizado acceso) {
    this.acceso = acceso;
    return this;
  }

   /**
   * Get acceso
   * @return acceso
  **/
  @ApiModelProperty(value = "")
  public AccesoFidelizado getAcceso() {
    return acceso;
  }


  public void setAcceso(AccesoFidelizado acceso) {
    this.acceso = acceso;
  }


  /**
   * Stored as given; rounding, currency and sign are neither checked nor changed.
   */
  public Fidelizado saldo(Double saldo) {
    this.saldo = saldo;
    return this;
  }

   /**
   * Get saldo
   * @return saldo
  **/
  @ApiModelProperty(value = "")
  public Double getSaldo() {
    return saldo;
  }


  public void setSaldo(Double saldo) {
    this.saldo = saldo;
  }


  public Fidelizado saldoProvisional(Double saldoProvisional) {
    this.saldoProvisional = saldoProvisional;
    return this;
  }

   /**
   * Get saldoProvisional
   * @return saldoProvisional
  **/
  @ApiModelProperty(value = "")
  public Double getSaldoProvisional() {
    return saldoProvisional;
  }


  public void setSaldoProvisional(Double saldoProvisional) {
    this.saldoProvisional = saldoProvisional;
  }


  public Fidelizado listasDeseos(List<ListaDeseosFidelizadoBean> listasDeseos) {
    this.listasDeseos = listasDeseos;
    return this;
  }

  /**
   * Appends to listasDeseos, first replacing a null list with a new empty ArrayList so the add
   * cannot fail on null.
   */
  public Fidelizado addListasDeseosItem(ListaDeseosFidelizadoBean listasDeseosItem) {
    if (this.listasDeseos == null) {
      this.listasDeseos = new ArrayList<ListaDeseosFidelizadoBean>();
    }
    this.listasDeseos.add(listasDeseosItem);
    return this;
  }

   /**
   * Get listasDeseos
   * @return listasDeseos
  **/
  @ApiModelProperty(value = "")
  public List<ListaDeseosFidelizadoBean> getListasDeseos() {
    return listasDeseos;
  }


  public void setListasDeseos(List<ListaDeseosFidelizadoBean> listasDeseos) {
    this.listasDeseos = listasDeseos;
  }


  public Fidelizado contacto(List<TiposContactoFidelizadoBean> contacto) {
    this.contacto = contacto;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern; the returned this allows chaining several
   * addContactoItem calls.
   */
  public Fidelizado addContactoItem(TiposContactoFidelizadoBean contactoItem) {
    if (this.contacto == null) {
      this.contacto = new ArrayList<TiposContactoFidelizadoBean>();
    }
    this.contacto.add(contactoItem);
    return this;
  }

   /**
   * Get contacto
   * @return contacto
  **/
  @ApiModelProperty(value = "")
  public List<TiposContactoFidelizadoBean> getContacto() {
    return contacto;
  }


  public void setContacto(List<TiposContactoFidelizadoBean> contacto) {
    this.contacto = contacto;
  }


  /**
   * Equality covers every field and uses Objects.equals, so two nulls count as equal and null
   * against a value does not. Lists compare element by element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same reference is always equal, and no fields need to be compared.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a plain
    // Fidelizado. This keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Fidelizado fidelizado = (Fidelizado) o;
    // Checks run in this order and stop at the first mismatch. For example, a record whose
    // colectivos is empty and one whose colectivos is null differ, even if all else matches.
    return Objects.equals(this.activo, fidelizado.activo) &&
        Objects.equals(this.uidInstancia, fidelizado.uidInstancia) &&
        Objects.equals(this.idFidelizado, fidelizado.idFidelizado) &&
        Objects.equals(this.nombre, fidelizado.nombre) &&
        Objects.equals(this.apellidos, fidelizado.apellidos) &&
        Objects.equals(this.domicilio, fidelizado.domicilio) &&
        Objects.equals(this.poblacion, fidelizado.poblacion) &&
        Objects.equals(this.localidad, fidelizado.localidad) &&
        Objects.equals(this.provincia, fidelizado.provincia) &&
        Objects.equals(this.cp, fidelizado.cp) &&
        Objects.equals(this.codPais, fidelizado.codPais) &&
        Objects.equals(this.codTipoIden, fidelizado.codTipoIden) &&
        Objects.equals(this.documento, fidelizado.documento) &&
        Objects.equals(this.observaciones, fidelizado.observaciones) &&
        Objects.equals(this.fechaNacimiento, fidelizado.fechaNacimiento) &&
        Objects.equals(this.sexo, fidelizado.sexo) &&
        Objects.equals(this.codEstCivil, fidelizado.codEstCivil) &&
        Objects.equals(this.fechaAlta, fidelizado.fechaAlta) &&
        Objects.equals(this.fechaModificacion, fidelizado.fechaModificacion) &&
        Objects.equals(this.fechaBaja, fidelizado.fechaBaja) &&
        Objects.equals(this.codFidelizado, fidelizado.codFidelizado) &&
        Objects.equals(this.desPais, fidelizado.desPais) &&
        Objects.equals(this.desEstCivil, fidelizado.desEstCivil) &&
        Objects.equals(this.domicilioEntrega, fidelizado.domicilioEntrega) &&
        Objects.equals(this.poblacionEntrega, fidelizado.poblacionEntrega) &&
        Objects.equals(this.localidadEntrega, fidelizado.localidadEntrega) &&
        Objects.equals(this.provinciaEntrega, fidelizado.provinciaEntrega) &&
        Objects.equals(this.cpEntrega, fidelizado.cpEntrega) &&
        Objects.equals(this.numeroTarjeta, fidelizado.numeroTarjeta) &&
        Objects.equals(this.anyo, fidelizado.anyo) &&
        Objects.equals(this.mes, fidelizado.mes) &&
        Objects.equals(this.dia, fidelizado.dia) &&
        Objects.equals(this.enlace, fidelizado.enlace) &&
        Objects.equals(this.tarjetas, fidelizado.tarjetas) &&
        Objects.equals(this.personasRelacionadas, fidelizado.personasRelacionadas) &&
        Objects.equals(this.cuentas, fidelizado.cuentas) &&
        Objects.equals(this.descripcionEstadoCivil, fidelizado.descripcionEstadoCivil) &&
        Objects.equals(this.colectivos, fidelizado.colectivos) &&
        Objects.equals(this.tiposContactosDisponiblesCargados, fidelizado.tiposContactosDisponiblesCargados) &&
        Objects.equals(this.direcciones, fidelizado.direcciones) &&
        Objects.equals(this.etiquetasCategorias, fidelizado.etiquetasCategorias) &&
        Objects.equals(this.acceso, fidelizado.acceso) &&
        Objects.equals(this.saldo, fidelizado.saldo) &&
        Objects.equals(this.saldoProvisional, fidelizado.saldoProvisional) &&
        Objects.equals(this.listasDeseos, fidelizado.listasDeseos) &&
        Objects.equals(this.contacto, fidelizado.contacto);
  }

  /**
   * Hashes the same set of fields that equals compares, so equal records always get equal hash
   * codes.
   */
  @Override
  public int hashCode() {
    // Objects.hash feeds the values into Arrays.hashCode, which starts at 1 and computes 31*h +
    // element hash for each value in turn. A null element adds 0 and an empty ArrayList adds 1, so
    // null and empty lists hash differently.
    return Objects.hash(activo, uidInstancia, idFidelizado, nombre, apellidos, domicilio, poblacion, localidad, provincia, cp, codPais, codTipoIden, documento, observaciones, fechaNacimiento, sexo, codEstCivil, fechaAlta, fechaModificacion, fechaBaja, codFidelizado, desPais, desEstCivil, domicilioEntrega, poblacionEntrega, localidadEntrega, provinciaEntrega, cpEntrega, numeroTarjeta, anyo, mes, dia, enlace, tarjetas, personasRelacionadas, cuentas, descripcionEstadoCivil, colectivos, tiposContactosDisponiblesCargados, direcciones, etiquetasCategorias, acceso, saldo, saldoProvisional, listasDeseos, contacto);
  }

  /**
   * Builds a multi-line dump: a header line, one line per field in the same order as equals, then
   * a closing brace. Nested values pass through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The class name is written literally, so a subclass instance still prints as Fidelizado.
    sb.append("class Fidelizado {\n");
    
    // Each line is four spaces, the field name, a colon, then the value. A null value prints as
    // the text null through toIndentedString.
    sb.append("    activo: ").append(toIndentedString(activo)).append("\n");
    sb.append("    uidInstancia: ").append(toIndentedString(uidInstancia)).append("\n");
    sb.append("    idFidelizado: ").append(toIndentedString(idFidelizado)).append("\n");
    sb.append("    nombre: ").append(toIndentedString(nombre)).append("\n");
    sb.append("    apellidos: ").append(toIndentedString(apellidos)).append("\n");
    sb.append("    domicilio: ").append(toIndentedString(domicilio)).append("\n");
    sb.append("    poblacion: ").append(toIndentedString(poblacion)).append("\n");
    sb.append("    localidad: ").append(toIndentedString(localidad)).append("\n");
    sb.append("    provincia: ").append(toIndentedString(provincia)).append("\n");
    sb.append("    cp: ").append(toIndentedString(cp)).append("\n");
    sb.append("    codPais: ").append(toIndentedString(codPais)).append("\n");
    sb.append("    codTipoIden: ").append(toIndentedString(codTipoIden)).append("\n");
    sb.append("    documento: ").append(toIndentedString(documento)).append("\n");
    sb.append("    observaciones: ").append(toIndentedString(observaciones)).append("\n");
    sb.append("    fechaNacimiento: ").append(toIndentedString(fechaNacimiento)).append("\n");
    sb.append("    sexo: ").append(toIndentedString(sexo)).append("\n");
    sb.append("    codEstCivil: ").append(toIndentedString(codEstCivil)).append("\n");
    sb.append("    fechaAlta: ").append(toIndentedString(fechaAlta)).append("\n");
    sb.append("    fechaModificacion: ").append(toIndentedString(fechaModificacion)).append("\n");
    sb.append("    fechaBaja: ").append(toIndentedString(fechaBaja)).append("\n");
    sb.append("    codFidelizado: ").append(toIndentedString(codFidelizado)).append("\n");
    sb.append("    desPais: ").append(toIndentedString(desPais)).append("\n");
    sb.append("    desEstCivil: ").append(toIndentedString(desEstCivil)).append("\n");
    sb.append("    domicilioEntrega: ").append(toIndentedString(domicilioEntrega)).append("\n");
    sb.append("    poblacionEntrega: ").append(toIndentedString(poblacionEntrega)).append("\n");
    sb.append("    localidadEntrega: ").append(toIndentedString(localidadEntrega)).append("\n");
    sb.append("    provinciaEntrega: ").append(toIndentedString(provinciaEntrega)).append("\n");
    sb.append("    cpEntrega: ").append(toIndentedString(cpEntrega)).append("\n");
    sb.append("    numeroTarjeta: ").append(toIndentedString(numeroTarjeta)).append("\n");
    sb.append("    anyo: ").append(toIndentedString(anyo)).append("\n");
    sb.append("    mes: ").append(toIndentedString(mes)).append("\n");
    sb.append("    dia: ").append(toIndentedString(dia)).append("\n");
    // A nested model's own multi-line toString has its inner lines pushed four spaces deeper, so
    // its fields line up under this one.
    sb.append("    enlace: ").append(toIndentedString(enlace)).append("\n");
    // A list prints via ArrayList.toString as [a, b]. Any newlines inside element text are
    // indented the same way as nested models.
    sb.append("    tarjetas: ").append(toIndentedString(tarjetas)).append("\n");
    sb.append("    personasRelacionadas: ").append(toIndentedString(personasRelacionadas)).append("\n");
    sb.append("    cuentas: ").append(toIndentedString(cuentas)).append("\n");
    sb.append("    descripcionEstadoCivil: ").append(toIndentedString(descripcionEstadoCivil)).append("\n");
    sb.append("    colectivos: ").append(toIndentedString(colectivos)).append("\n");
    sb.append("    tiposContactosDisponiblesCargados: ").append(toIndentedString(tiposContactosDisponiblesCargados)).append("\n");
    sb.append("    direcciones: ").append(toIndentedString(direcciones)).append("\n");
    sb.append("    etiquetasCategorias: ").append(toIndentedString(etiquetasCategorias)).append("\n");
    sb.append("    acceso: ").append(toIndentedString(acceso)).append("\n");
    sb.append("    saldo: ").append(toIndentedString(saldo)).append("\n");
    sb.append("    saldoProvisional: ").append(toIndentedString(saldoProvisional)).append("\n");
    sb.append("    listasDeseos: ").append(toIndentedString(listasDeseos)).append("\n");
    sb.append("    contacto: ").append(toIndentedString(contacto)).append("\n");
    // No newline follows the closing brace. When this text is itself nested, the enclosing
    // toIndentedString shifts it correctly.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value returns the word null instead of throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }". The first line gets no indent because the caller already wrote the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
