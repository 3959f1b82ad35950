/*
 * Holds eleven nullable values: one Boolean, six Strings and four Integers. Gson maps them to and
 * from JSON members whose keys are the SERIALIZED_NAME constants. Each value has a getter, a void
 * setter and a chaining method that returns this, so a caller can build an instance in one
 * expression, such as new EtiquetaEnlaceBean().activo(true).prioridad(2). equals, hashCode and
 * toString all cover the same eleven fields in declaration order. No field has a default and
 * nothing is validated, so any value may stay null.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * EtiquetaEnlaceBean
 */

public class EtiquetaEnlaceBean {
  public static final String SERIALIZED_NAME_ACTIVO = "activo";
  @SerializedName(SERIALIZED_NAME_ACTIVO)
  private Boolean activo;

  public static final String SERIALIZED_NAME_UID_ACTIVIDAD = "uidActividad";
  @SerializedName(SERIALIZED_NAME_UID_ACTIVIDAD)
  private String uidActividad;

  public static final String SERIALIZED_NAME_UID_ETIQUETA = "uidEtiqueta";
  @SerializedName(SERIALIZED_NAME_UID_ETIQUETA)
  private String uidEtiqueta;

  public static final String SERIALIZED_NAME_ID_CLASE = "idClase";
  @SerializedName(SERIALIZED_NAME_ID_CLASE)
  private String idClase;

  public static final String SERIALIZED_NAME_ID_OBJETO = "idObjeto";
  @SerializedName(SERIALIZED_NAME_ID_OBJETO)
  private String idObjeto;

  public static final String SERIALIZED_NAME_PRIORIDAD = "prioridad";
  @SerializedName(SERIALIZED_NAME_PRIORIDAD)
  private Integer prioridad;

  public static final String SERIALIZED_NAME_PRIORIDAD_ENL = "prioridadEnl";
  @SerializedName(SERIALIZED_NAME_PRIORIDAD_ENL)
  private Integer prioridadEnl;

  public static final String SERIALIZED_NAME_PRIORIDAD_ETI = "prioridadEti";
  @SerializedName(SERIALIZED_NAME_PRIORIDAD_ETI)
  private Integer prioridadEti;

  public static final String SERIALIZED_NAME_ETIQUETA = "etiqueta";
  @SerializedName(SERIALIZED_NAME_ETIQUETA)
  private String etiqueta;

  public static final String SERIALIZED_NAME_CATEGORIA = "categoria";
  @SerializedName(SERIALIZED_NAME_CATEGORIA)
  private String categoria;

  public static final String SERIALIZED_NAME_PRIORIDAD_CAT = "prioridadCat";
  @SerializedName(SERIALIZED_NAME_PRIORIDAD_CAT)
  private Integer prioridadCat;


  /**
   * Assigns the field and returns this same instance, not a copy, so several settings can be
   * chained in one expression; setActivo does the same assignment but returns nothing.
   */
  public EtiquetaEnlaceBean activo(Boolean activo) {
    
    this.activo = activo;
    return this;
  }

   /**
   * Get activo
   * @return activo
  **/
  @ApiModelProperty(value = "")
  public Boolean getActivo() {
    // Returns the boxed value as stored, which is null if it was never set; unboxing it into a
    // boolean without a null check throws NullPointerException.
    return activo;
  }

  public void setActivo(Boolean activo) {
    this.activo = activo;
  }


  public EtiquetaEnlaceBean uidActividad(String uidActividad) {
    
    this.uidActividad = uidActividad;
    return this;
  }

   /**
   * Get uidActividad
   * @return uidActividad
  **/
  @ApiModelProperty(value = "")
  public String getUidActividad() {
    return uidActividad;
  }

  public void setUidActividad(String uidActividad) {
    this.uidActividad = uidActividad;
  }


  public EtiquetaEnlaceBean uidEtiqueta(String uidEtiqueta) {
    
    this.uidEtiqueta = uidEtiqueta;
    return this;
  }

   /**
   * Get uidEtiqueta
   * @return uidEtiqueta
  **/
  @ApiModelProperty(value = "")
  public String getUidEtiqueta() {
    return uidEtiqueta;
  }

  public void setUidEtiqueta(String uidEtiqueta) {
    this.uidEtiqueta = uidEtiqueta;
  }


  public EtiquetaEnlaceBean idClase(String idClase) {
    
    this.idClase = idClase;
    return this;
  }

   /**
   * Get idClase
   * @return idClase
  **/
  @ApiModelProperty(value = "")
  public String getIdClase() {
    return idClase;
  }

  public void setIdClase(String idClase) {
    this.idClase = idClase;
  }


  public EtiquetaEnlaceBean idObjeto(String idObjeto) {
    
    this.idObjeto = idObjeto;
    return this;
  }

   /**
   * Get idObjeto
   * @return idObjeto
  **/
  @ApiModelProperty(value = "")
  public String getIdObjeto() {
    return idObjeto;
  }

  public void setIdObjeto(String idObjeto) {
    this.idObjeto = idObjeto;
  }


  /**
   * Integer rather than int, so an unset priority is null instead of 0; code that compares or
   * sorts on any of the four Integer fields must handle null before unboxing.
   */
  public EtiquetaEnlaceBean prioridad(Integer prioridad) {
    
    this.prioridad = prioridad;
    return this;
  }

   /**
   * Get prioridad
   * @return prioridad
  **/
  @ApiModelProperty(value = "")
  public Integer getPrioridad() {
    return prioridad;
  }

  public void setPrioridad(Integer prioridad) {
    this.prioridad = prioridad;
  }


  public EtiquetaEnlaceBean prioridadEnl(Integer prioridadEnl) {
    
    this.prioridadEnl = prioridadEnl;
    return this;
  }

   /**
   * Get prioridadEnl
   * @return prioridadEnl
  **/
  @ApiModelProperty(value = "")
  public Integer getPrioridadEnl() {
    return prioridadEnl;
  }

  public void setPrioridadEnl(Integer prioridadEnl) {
    this.prioridadEnl = prioridadEnl;
  }


  public EtiquetaEnlaceBean prioridadEti(Integer prioridadEti) {
    
    this.prioridadEti = prioridadEti;
    return this;
  }

   /**
   * Get prioridadEti
   * @return prioridadEti
  **/
  @ApiModelProperty(value = "")
  public Integer getPrioridadEti() {
    return prioridadEti;
  }

  public void setPrioridadEti(Integer prioridadEti) {
    this.prioridadEti = prioridadEti;
  }


  public EtiquetaEnlaceBean etiqueta(String etiqueta) {
    
    this.etiqueta = etiqueta;
    return this;
  }

   /**
   * Get etiqueta
   * @return etiqueta
  **/
  @ApiModelProperty(value = "")
  public String getEtiqueta() {
    return etiqueta;
  }

  public void setEtiqueta(String etiqueta) {
    this.etiqueta = etiqueta;
  }


  public EtiquetaEnlaceBean categoria(String categoria) {
    
    this.categoria = categoria;
    return this;
  }

   /**
   * Get categoria
   * @return categoria
  **/
  @ApiModelProperty(value = "")
  public String getCategoria() {
    return categoria;
  }

  public void setCategoria(String categoria) {
    this.categoria = categoria;
  }


  public EtiquetaEnlaceBean prioridadCat(Integer prioridadCat) {
    
    this.prioridadCat = prioridadCat;
    return this;
  }

   /**
   * Get prioridadCat
   * @return prioridadCat
  **/
  @ApiModelProperty(value = "")
  public Integer getPrioridadCat() {
    return prioridadCat;
  }

  public void setPrioridadCat(Integer prioridadCat) {
    this.prioridadCat = prioridadCat;
  }


  /**
   * Two instances are equal only when both are exactly this class and all eleven fields match
   * under Objects.equals, which treats null as equal to null. For example, beans that differ only
   * in prioridadEnl, 1 against 2, are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EtiquetaEnlaceBean etiquetaEnlaceBean = (EtiquetaEnlaceBean) o;
    return Objects.equals(this.activo, etiquetaEnlaceBean.activo) &&
        Objects.equals(this.uidActividad, etiquetaEnlaceBean.uidActividad) &&
        Objects.equals(this.uidEtiqueta, etiquetaEnlaceBean.uidEtiqueta) &&
        Objects.equals(this.idClase, etiquetaEnlaceBean.idClase) &&
        Objects.equals(this.idObjeto, etiquetaEnlaceBean.idObjeto) &&
        Objects.equals(this.prioridad, etiquetaEnlaceBean.prioridad) &&
        Objects.equals(this.prioridadEnl, etiquetaEnlaceBean.prioridadEnl) &&
        Objects.equals(this.prioridadEti, etiquetaEnlaceBean.prioridadEti) &&
        Objects.equals(this.etiqueta, etiquetaEnlaceBean.etiqueta) &&
        Objects.equals(this.categoria, etiquetaEnlaceBean.categoria) &&
        Objects.equals(this.prioridadCat, etiquetaEnlaceBean.prioridadCat);
  }

  /**
   * Hashes the same eleven fields that equals compares, so equal instances always get equal
   * hashes. Because every field is mutable, changing one after the bean is stored in a HashSet or
   * used as a HashMap key leaves it filed under a stale hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(activo, uidActividad, uidEtiqueta, idClase, idObjeto, prioridad, prioridadEnl, prioridadEti, etiqueta, categoria, prioridadCat);
  }


  /**
   * Builds a multi-line text with a header, one line per field of the form name: value indented
   * four spaces, and a closing brace. With only activo true and prioridad 3 set, those two lines
   * read activo: true and prioridad: 3, and the other nine show null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EtiquetaEnlaceBean {\n");
    
    sb.append("    activo: ").append(toIndentedString(activo)).append("\n");
    sb.append("    uidActividad: ").append(toIndentedString(uidActividad)).append("\n");
    sb.append("    uidEtiqueta: ").append(toIndentedString(uidEtiqueta)).append("\n");
    sb.append("    idClase: ").append(toIndentedString(idClase)).append("\n");
    sb.append("    idObjeto: ").append(toIndentedString(idObjeto)).append("\n");
    sb.append("    prioridad: ").append(toIndentedString(prioridad)).append("\n");
    sb.append("    prioridadEnl: ").append(toIndentedString(prioridadEnl)).append("\n");
    sb.append("    prioridadEti: ").append(toIndentedString(prioridadEti)).append("\n");
    sb.append("    etiqueta: ").append(toIndentedString(etiqueta)).append("\n");
    sb.append("    categoria: ").append(toIndentedString(categoria)).append("\n");
    sb.append("    prioridadCat: ").append(toIndentedString(prioridadCat)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of failing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a value whose own text spans several lines stays
    // aligned under its label; "a\nb" becomes "a\n    b". The first line gets no extra indent
    // because the caller has already written the label before it.
    return o.toString().replace("\n", "\n    ");
  }

}
