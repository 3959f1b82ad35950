/*
 * Holds nine String properties, two Boolean flags and one Long identifier as a mutable model whose
 * JSON keys for Gson come from the @SerializedName constants next to each field. Values go in
 * through fluent methods that return this, so calls chain as new
 * DireccionFidelizadoBean().activo(true).principal(false), or through void setters, and come out
 * through getters; none of them checks or converts a value. Every field is an object type, so a
 * property never set or missing from the JSON reads as null. equals, hashCode and toString all
 * cover the same twelve fields, so a new field has to be added to each of them.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class DireccionFidelizadoBean {
  /**
   * Boxed Boolean with three states: true, false and null for unset; code that needs a plain
   * boolean must decide what null means.
   */
  public static final String SERIALIZED_NAME_ACTIVO = "activo";
  @SerializedName(SERIALIZED_NAME_ACTIVO)
  private Boolean activo;

  public static final String SERIALIZED_NAME_UID_INSTANCIA = "uidInstancia";
  @SerializedName(SERIALIZED_NAME_UID_INSTANCIA)
  private String uidInstancia;

  /**
   * Boxed Long compared in equals through Long.equals, so two separately boxed Long objects
   * holding 100000 still match even though == on them is false.
   */
  public static final String SERIALIZED_NAME_ID_FIDELIZADO = "idFidelizado";
  @SerializedName(SERIALIZED_NAME_ID_FIDELIZADO)
  private Long idFidelizado;

  public static final String SERIALIZED_NAME_DESCRIPCION_DIRECCION = "descripcionDireccion";
  @SerializedName(SERIALIZED_NAME_DESCRIPCION_DIRECCION)
  private String descripcionDireccion;

  /**
   * The String properties are stored exactly as given; equals compares them character by
   * character, so "Main" and "main " make two beans unequal.
   */
  public static final String SERIALIZED_NAME_DOMICILIO = "domicilio";
  @SerializedName(SERIALIZED_NAME_DOMICILIO)
  private String domicilio;

  public static final String SERIALIZED_NAME_POBLACION = "poblacion";
  @SerializedName(SERIALIZED_NAME_POBLACION)
  private String poblacion;

  public static final String SERIALIZED_NAME_LOCALIDAD = "localidad";
  @SerializedName(SERIALIZED_NAME_LOCALIDAD)
  private String localidad;

  public static final String SERIALIZED_NAME_PROVINCIA = "provincia";
  @SerializedName(SERIALIZED_NAME_PROVINCIA)
  private String provincia;

  public static final String SERIALIZED_NAME_CP = "cp";
  @SerializedName(SERIALIZED_NAME_CP)
  private String cp;

  public static final String SERIALIZED_NAME_COD_PAIS = "codPais";
  @SerializedName(SERIALIZED_NAME_COD_PAIS)
  private String codPais;

  public static final String SERIALIZED_NAME_DES_PAIS = "desPais";
  @SerializedName(SERIALIZED_NAME_DES_PAIS)
  private String desPais;

  /**
   * Second tri-state flag; a bean with principal never set does not equal one built with
   * principal(false), because equals keeps null apart from false.
   */
  public static final String SERIALIZED_NAME_PRINCIPAL = "principal";
  @SerializedName(SERIALIZED_NAME_PRINCIPAL)
  private Boolean principal;

  /**
   * Assigns the argument unchanged, null included, and returns this for chaining; each of the
   * twelve fluent methods follows this pattern.
   */
  public DireccionFidelizadoBean activo(Boolean activo) {
    this.activo = activo;
    return this;
  }

   /**
   * Get activo
   * @return activo
  **/
  @ApiModelProperty(value = "")
  public Boolean getActivo() {
    // Null means never set, not false; Boolean.TRUE.equals(getActivo()) tests the flag without the
    // NullPointerException that unboxing null in an if condition would throw.
    return activo;
  }

  /**
   * Bean-style form of activo(Boolean): same assignment, nothing returned.
   */
  public void setActivo(Boolean activo) {
    this.activo = activo;
  }

  public DireccionFidelizadoBean uidInstancia(String uidInstancia) {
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

  public DireccionFidelizadoBean idFidelizado(Long idFidelizado) {
    this.idFidelizado = idFidelizado;
    return this;
  }

   /**
   * Get idFidelizado
   * @return idFidelizado
  **/
  @ApiModelProperty(value = "")
  public Long getIdFidelizado() {
    // Returns null when unset, so check before unboxing to long.
    return idFidelizado;
  }

  public void setIdFidelizado(Long idFidelizado) {
    this.idFidelizado = idFidelizado;
  }

  public DireccionFidelizadoBean descripcionDireccion(String descripcionDireccion) {
    this.descripcionDireccion = descripcionDireccion;
    return this;
  }

   /**
   * Get descripcionDireccion
   * @return descripcionDireccion
  **/
  @ApiModelProperty(value = "")
  public String getDescripcionDireccion() {
    return descripcionDireccion;
  }

  public void setDescripcionDireccion(String descripcionDireccion) {
    this.descripcionDireccion = descripcionDireccion;
  }

  public DireccionFidelizadoBean domicilio(String domicilio) {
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

  public DireccionFidelizadoBean poblacion(String poblacion) {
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

  public DireccionFidelizadoBean localidad(String localidad) {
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

  public DireccionFidelizadoBean provincia(String provincia) {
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

  public DireccionFidelizadoBean cp(String cp) {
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

  public DireccionFidelizadoBean codPais(String codPais) {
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

  public DireccionFidelizadoBean desPais(String desPais) {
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

  public DireccionFidelizadoBean principal(Boolean principal) {
    this.principal = principal;
    return this;
  }

   /**
   * Get principal
   * @return principal
  **/
  @ApiModelProperty(value = "")
  public Boolean getPrincipal() {
    // Same null rule as getActivo(): test with Boolean.TRUE.equals rather than unboxing.
    return principal;
  }

  public void setPrincipal(Boolean principal) {
    this.principal = principal;
  }


  /**
   * Compares runtime classes with getClass(), so subclass instances never equal this class even
   * with matching fields, which keeps equals symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // null or a different runtime class ends the check with false before the cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DireccionFidelizadoBean direccionFidelizadoBean = (DireccionFidelizadoBean) o;
    // All twelve fields must match; the && chain stops at the first mismatch, and Objects.equals
    // lets null match only null.
    return Objects.equals(this.activo, direccionFidelizadoBean.activo) &&
        Objects.equals(this.uidInstancia, direccionFidelizadoBean.uidInstancia) &&
        Objects.equals(this.idFidelizado, direccionFidelizadoBean.idFidelizado) &&
        Objects.equals(this.descripcionDireccion, direccionFidelizadoBean.descripcionDireccion) &&
        Objects.equals(this.domicilio, direccionFidelizadoBean.domicilio) &&
        Objects.equals(this.poblacion, direccionFidelizadoBean.poblacion) &&
        Objects.equals(this.localidad, direccionFidelizadoBean.localidad) &&
        Objects.equals(this.provincia, direccionFidelizadoBean.provincia) &&
        Objects.equals(this.cp, direccionFidelizadoBean.cp) &&
        Objects.equals(this.codPais, direccionFidelizadoBean.codPais) &&
        Objects.equals(this.desPais, direccionFidelizadoBean.desPais) &&
        Objects.equals(this.principal, direccionFidelizadoBean.principal);
  }

  @Override
  public int hashCode() {
    // Same twelve fields as equals, so equal beans share a hash; a null field contributes 0, and
    // String hashes depend on exact characters just like the comparisons above.
    return java.util.Objects.hash(activo, uidInstancia, idFidelizado, descripcionDireccion, domicilio, poblacion, localidad, provincia, cp, codPais, desPais, principal);
  }

  @Override
  public String toString() {
    // Writes a header line, then one line per field as four spaces, the field name, a colon and
    // the value, in declaration order, and finally a closing brace on its own.
    StringBuilder sb = new StringBuilder();
    sb.append("class DireccionFidelizadoBean {\n");

    sb.append("    activo: ").append(toIndentedString(activo)).append("\n");
    sb.append("    uidInstancia: ").append(toIndentedString(uidInstancia)).append("\n");
    sb.append("    idFidelizado: ").append(toIndentedString(idFidelizado)).append("\n");
    sb.append("    descripcionDireccion: ").append(toIndentedString(descripcionDireccion)).append("\n");
    sb.append("    domicilio: ").append(toIndentedString(domicilio)).append("\n");
    sb.append("    poblacion: ").append(toIndentedString(poblacion)).append("\n");
    sb.append("    localidad: ").append(toIndentedString(localidad)).append("\n");
    sb.append("    provincia: ").append(toIndentedString(provincia)).append("\n");
    sb.append("    cp: ").append(toIndentedString(cp)).append("\n");
    sb.append("    codPais: ").append(toIndentedString(codPais)).append("\n");
    sb.append("    desPais: ").append(toIndentedString(desPais)).append("\n");
    sb.append("    principal: ").append(toIndentedString(principal)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Turns a null field into the literal text null so o.toString() is never called on null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a value "a\nb" becomes "a\n    b" and its later
    // lines stay aligned with the field lines.
    return o.toString().replace("\n", "\n    ");
  }

}
