/*
 * Gson-mapped data holder for a label category, with each field tied to the JSON key in the public
 * SERIALIZED_NAME_ constant beside it. Scalar fields are written either by fluent methods that
 * return this or by plain setters, which assign the same field. The one list field, enlaces,
 * starts as an empty ArrayList; addEnlacesItem rebuilds it if it was set to null. equals, hashCode
 * and toString each cover the same eight fields, so a new field must be added to all three.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EtiquetaCategoriaBean
 */
public class EtiquetaCategoriaBean {
  /**
   * Gson uses this string as the JSON key for the field below. Editing it changes the wire format,
   * while renaming the Java field does not.
   */
  public static final String SERIALIZED_NAME_ACTIVO = "activo";
  @SerializedName(SERIALIZED_NAME_ACTIVO)
  private Boolean activo;

  public static final String SERIALIZED_NAME_UID_ACTIVIDAD = "uidActividad";
  @SerializedName(SERIALIZED_NAME_UID_ACTIVIDAD)
  private String uidActividad;

  public static final String SERIALIZED_NAME_UID_CATEGORIA_ETIQUETA = "uidCategoriaEtiqueta";
  @SerializedName(SERIALIZED_NAME_UID_CATEGORIA_ETIQUETA)
  private String uidCategoriaEtiqueta;

  public static final String SERIALIZED_NAME_CATEGORIA = "categoria";
  @SerializedName(SERIALIZED_NAME_CATEGORIA)
  private String categoria;

  public static final String SERIALIZED_NAME_ASIGNACION_MULTIPLE = "asignacionMultiple";
  /**
   * Boxed Boolean, so an unset value reads as null rather than false. Callers have to handle null
   * before unboxing it.
   */
  @SerializedName(SERIALIZED_NAME_ASIGNACION_MULTIPLE)
  private Boolean asignacionMultiple;

  public static final String SERIALIZED_NAME_PRIORIDAD = "prioridad";
  @SerializedName(SERIALIZED_NAME_PRIORIDAD)
  private Integer prioridad;

  public static final String SERIALIZED_NAME_ETIQUETAS_CATEGORIAS_CARGADOS = "etiquetasCategoriasCargados";
  @SerializedName(SERIALIZED_NAME_ETIQUETAS_CATEGORIAS_CARGADOS)
  private Boolean etiquetasCategoriasCargados;

  public static final String SERIALIZED_NAME_ENLACES = "enlaces";
  @SerializedName(SERIALIZED_NAME_ENLACES)
  private List<EtiquetaEnlaceBean> enlaces = new ArrayList<>();

  /**
   * Returns this so setters chain, for example new
   * EtiquetaCategoriaBean().categoria(c).prioridad(2).
   */
  public EtiquetaCategoriaBean activo(Boolean activo) {
    this.activo = activo;
    return this;
  }

   /**
   * Get activo
   * @return activo
  **/
  @ApiModelProperty("")

  public Boolean getActivo() {
    return activo;
  }

  public void setActivo(Boolean activo) {
    this.activo = activo;
  }

  public EtiquetaCategoriaBean uidActividad(String uidActividad) {
    this.uidActividad = uidActividad;
    return this;
  }

   /**
   * Get uidActividad
   * @return uidActividad
  **/
  @ApiModelProperty("")

  public String getUidActividad() {
    return uidActividad;
  }

  public void setUidActividad(String uidActividad) {
    this.uidActividad = uidActividad;
  }

  public EtiquetaCategoriaBean uidCategoriaEtiqueta(String uidCategoriaEtiqueta) {
    this.uidCategoriaEtiqueta = uidCategoriaEtiqueta;
    return this;
  }

   /**
   * Get uidCategoriaEtiqueta
   * @return uidCategoriaEtiqueta
  **/
  @ApiModelProperty("")

  public String getUidCategoriaEtiqueta() {
    return uidCategoriaEtiqueta;
  }

  public void setUidCategoriaEtiqueta(String uidCategoriaEtiqueta) {
    this.uidCategoriaEtiqueta = uidCategoriaEtiqueta;
  }

  public EtiquetaCategoriaBean categoria(String categoria) {
    this.categoria = categoria;
    return this;
  }

   /**
   * Get categoria
   * @return categoria
  **/
  @ApiModelProperty("")

  public String getCategoria() {
    return categoria;
  }

  public void setCategoria(String categoria) {
    this.categoria = categoria;
  }

  public EtiquetaCategoriaBean asignacionMultiple(Boolean asignacionMultiple) {
    this.asignacionMultiple = asignacionMultiple;
    return this;
  }

   /**
   * Get asignacionMultiple
   * @return asignacionMultiple
  **/
  @ApiModelProperty("")

  public Boolean getAsignacionMultiple() {
    return asignacionMultiple;
  }

  public void setAsignacionMultiple(Boolean asignacionMultiple) {
    this.asignacionMultiple = asignacionMultiple;
  }

  public EtiquetaCategoriaBean prioridad(Integer prioridad) {
    this.prioridad = prioridad;
    return this;
  }

   /**
   * Get prioridad
   * @return prioridad
  **/
  @ApiModelProperty("")

  public Integer getPrioridad() {
    return prioridad;
  }

  public void setPrioridad(Integer prioridad) {
    this.prioridad = prioridad;
  }

  public EtiquetaCategoriaBean etiquetasCategoriasCargados(Boolean etiquetasCategoriasCargados) {
    this.etiquetasCategoriasCargados = etiquetasCategoriasCargados;
    return this;
  }

   /**
   * Get etiquetasCategoriasCargados
   * @return etiquetasCategoriasCargados
  **/
  @ApiModelProperty("")

  public Boolean getEtiquetasCategoriasCargados() {
    return etiquetasCategoriasCargados;
  }

  public void setEtiquetasCategoriasCargados(Boolean etiquetasCategoriasCargados) {
    this.etiquetasCategoriasCargados = etiquetasCategoriasCargados;
  }

  /**
   * Keeps the caller's list object rather than a copy. Later edits to that list change this bean
   * and its hash.
   */
  public EtiquetaCategoriaBean enlaces(List<EtiquetaEnlaceBean> enlaces) {
    this.enlaces = enlaces;
    return this;
  }

  /**
   * Recreates the list when it is null and then appends without any duplicate check. Two calls
   * with the same link leave two equal entries, and a list supplied through enlaces() must support
   * add.
   */
  public EtiquetaCategoriaBean addEnlacesItem(EtiquetaEnlaceBean enlacesItem) {
    if (this.enlaces == null) {
      this.enlaces = new ArrayList<>();
    }
    this.enlaces.add(enlacesItem);
    return this;
  }

   /**
   * Get enlaces
   * @return enlaces
  **/
  @ApiModelProperty("")

  public List<EtiquetaEnlaceBean> getEnlaces() {
    // Returns the live list, so changes made through it alter the bean in place.
    return enlaces;
  }

  public void setEnlaces(List<EtiquetaEnlaceBean> enlaces) {
    this.enlaces = enlaces;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match instead of instanceof, so a subclass instance is never equal to this type.
    // That keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EtiquetaCategoriaBean etiquetaCategoriaBean = (EtiquetaCategoriaBean) o;
    // Objects.equals treats two nulls as equal. enlaces is compared in order, so the same links in
    // a different order make the beans unequal.
    return Objects.equals(this.activo, etiquetaCategoriaBean.activo) &&
        Objects.equals(this.uidActividad, etiquetaCategoriaBean.uidActividad) &&
        Objects.equals(this.uidCategoriaEtiqueta, etiquetaCategoriaBean.uidCategoriaEtiqueta) &&
        Objects.equals(this.categoria, etiquetaCategoriaBean.categoria) &&
        Objects.equals(this.asignacionMultiple, etiquetaCategoriaBean.asignacionMultiple) &&
        Objects.equals(this.prioridad, etiquetaCategoriaBean.prioridad) &&
        Objects.equals(this.etiquetasCategoriasCargados, etiquetaCategoriaBean.etiquetasCategoriasCargados) &&
        Objects.equals(this.enlaces, etiquetaCategoriaBean.enlaces);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal beans hash alike. Mutating the bean while it sits
    // in a hash-based collection can leave it unfindable.
    return Objects.hash(activo, uidActividad, uidCategoriaEtiqueta, categoria, asignacionMultiple, prioridad, etiquetasCategoriasCargados, enlaces);
  }

  @Override
  public String toString() {
    // Emits "class EtiquetaCategoriaBean {", one "name: value" line per field, then "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class EtiquetaCategoriaBean {\n");
    sb.append("    activo: ").append(toIndentedString(activo)).append("\n");
    sb.append("    uidActividad: ").append(toIndentedString(uidActividad)).append("\n");
    sb.append("    uidCategoriaEtiqueta: ").append(toIndentedString(uidCategoriaEtiqueta)).append("\n");
    sb.append("    categoria: ").append(toIndentedString(categoria)).append("\n");
    sb.append("    asignacionMultiple: ").append(toIndentedString(asignacionMultiple)).append("\n");
    sb.append("    prioridad: ").append(toIndentedString(prioridad)).append("\n");
    sb.append("    etiquetasCategoriasCargados: ").append(toIndentedString(etiquetasCategoriasCargados)).append("\n");
    // Each nested link bean's multi-line text is indented one level by toIndentedString, so it
    // nests under the enlaces label.
    sb.append("    enlaces: ").append(toIndentedString(enlaces)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field prints as null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line, since the caller has
    // already placed that line after a label. "{\n}" becomes "{\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
