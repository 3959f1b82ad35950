/*
 * Gson-mapped data holder for a label record: each private field is bound to a JSON key through
 * @SerializedName and the public SERIALIZED_NAME_ constant above it. Renaming a Java field
 * therefore leaves the wire name unchanged, but editing a constant changes the JSON key. Each
 * scalar field can be written in two ways: a fluent method that returns this for chaining, or a
 * plain void setter. Both write the same field. The two list fields start as empty ArrayLists, and
 * their add...Item methods rebuild the list if it was set to null. equals, hashCode and toString
 * all walk the same fifteen fields, so a new field has to be added to all three to keep them
 * consistent.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EtiquetaBean
 */
public class EtiquetaBean {
  /**
   * Gson reads and writes the field below under this exact string. It is public static final so
   * other code can refer to the JSON key without retyping the literal.
   */
  public static final String SERIALIZED_NAME_ACTIVO = "activo";
  /**
   * The annotation takes the constant, so the key exists in one place only. Changing the string
   * changes both serialization and deserialization of this field.
   */
  @SerializedName(SERIALIZED_NAME_ACTIVO)
  private Boolean activo;

  public static final String SERIALIZED_NAME_UID_ACTIVIDAD = "uidActividad";
  @SerializedName(SERIALIZED_NAME_UID_ACTIVIDAD)
  private String uidActividad;

  public static final String SERIALIZED_NAME_UID_ETIQUETA = "uidEtiqueta";
  @SerializedName(SERIALIZED_NAME_UID_ETIQUETA)
  private String uidEtiqueta;

  public static final String SERIALIZED_NAME_ETIQUETA = "etiqueta";
  @SerializedName(SERIALIZED_NAME_ETIQUETA)
  private String etiqueta;

  public static final String SERIALIZED_NAME_UID_CATEGORIA_ETIQUETA = "uidCategoriaEtiqueta";
  @SerializedName(SERIALIZED_NAME_UID_CATEGORIA_ETIQUETA)
  private String uidCategoriaEtiqueta;

  public static final String SERIALIZED_NAME_CATEGORIA = "categoria";
  @SerializedName(SERIALIZED_NAME_CATEGORIA)
  private String categoria;

  public static final String SERIALIZED_NAME_UID_CATEGORIA = "uidCategoria";
  @SerializedName(SERIALIZED_NAME_UID_CATEGORIA)
  private String uidCategoria;

  public static final String SERIALIZED_NAME_PRIORIDAD = "prioridad";
  /**
   * Boxed Integer rather than int, so the value can be null when it was never set. A primitive int
   * would always hold a number, starting at 0.
   */
  @SerializedName(SERIALIZED_NAME_PRIORIDAD)
  private Integer prioridad;

  public static final String SERIALIZED_NAME_ID_CLASE_ETIQUETA_ENLAZADA = "idClaseEtiquetaEnlazada";
  @SerializedName(SERIALIZED_NAME_ID_CLASE_ETIQUETA_ENLAZADA)
  private String idClaseEtiquetaEnlazada;

  public static final String SERIALIZED_NAME_ID_OBJETO_ETIQUETA_ENLAZADA = "idObjetoEtiquetaEnlazada";
  @SerializedName(SERIALIZED_NAME_ID_OBJETO_ETIQUETA_ENLAZADA)
  private String idObjetoEtiquetaEnlazada;

  public static final String SERIALIZED_NAME_UID_ETIQUETA_ENLAZADA = "uidEtiquetaEnlazada";
  @SerializedName(SERIALIZED_NAME_UID_ETIQUETA_ENLAZADA)
  private String uidEtiquetaEnlazada;

  public static final String SERIALIZED_NAME_PRIORIDAD_ENLACE = "prioridadEnlace";
  @SerializedName(SERIALIZED_NAME_PRIORIDAD_ENLACE)
  private Integer prioridadEnlace;

  public static final String SERIALIZED_NAME_ETIQUETAS_ENLACES_CARGADOS = "etiquetasEnlacesCargados";
  @SerializedName(SERIALIZED_NAME_ETIQUETAS_ENLACES_CARGADOS)
  private Boolean etiquetasEnlacesCargados;

  public static final String SERIALIZED_NAME_ENLACES = "enlaces";
  /**
   * Starts as an empty list, so a freshly built bean can be read and appended to without a null
   * check. It can still become null through enlaces(null) or setEnlaces(null), which is why
   * addEnlacesItem checks for null.
   */
  @SerializedName(SERIALIZED_NAME_ENLACES)
  private List<EtiquetaEnlaceBean> enlaces = new ArrayList<>();

  public static final String SERIALIZED_NAME_CATEGORIAS_ETIQUETAS = "categoriasEtiquetas";
  @SerializedName(SERIALIZED_NAME_CATEGORIAS_ETIQUETAS)
  private List<EtiquetaCategoriaBean> categoriasEtiquetas = new ArrayList<>();

  /**
   * Fluent form of setActivo that returns this, so fields can be chained: new
   * EtiquetaBean().activo(true).prioridad(1) leaves activo=true and prioridad=1 on the same
   * instance.
   */
  public EtiquetaBean activo(Boolean activo) {
    this.activo = activo;
    return this;
  }

   /**
   * Get activo
   * @return activo
  **/
  @ApiModelProperty("")

  public Boolean getActivo() {
    // May return null when the value was never set, because the field is a boxed Boolean with no
    // default.
    return activo;
  }

  public void setActivo(Boolean activo) {
    this.activo = activo;
  }

  public EtiquetaBean uidActividad(String uidActividad) {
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

  public EtiquetaBean uidEtiqueta(String uidEtiqueta) {
    this.uidEtiqueta = uidEtiqueta;
    return this;
  }

   /**
   * Get uidEtiqueta
   * @return uidEtiqueta
  **/
  @ApiModelProperty("")

  public String getUidEtiqueta() {
    return uidEtiqueta;
  }

  public void setUidEtiqueta(String uidEtiqueta) {
    this.uidEtiqueta = uidEtiqueta;
  }

  public EtiquetaBean etiqueta(String etiqueta) {
    this.etiqueta = etiqueta;
    return this;
  }

   /**
   * Get etiqueta
   * @return etiqueta
  **/
  @ApiModelProperty("")

  public String getEtiqueta() {
    return etiqueta;
  }

  public void setEtiqueta(String etiqueta) {
    this.etiqueta = etiqueta;
  }

  public EtiquetaBean uidCategoriaEtiqueta(String uidCategoriaEtiqueta) {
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

  public EtiquetaBean categoria(String categoria) {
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

  public EtiquetaBean uidCategoria(String uidCategoria) {
    this.uidCategoria = uidCategoria;
    return this;
  }

   /**
   * Get uidCategoria
   * @return uidCategoria
  **/
  @ApiModelProperty("")

  public String getUidCategoria() {
    return uidCategoria;
  }

  public void setUidCategoria(String uidCategoria) {
    this.uidCategoria = uidCategoria;
  }

  public EtiquetaBean prioridad(Integer prioridad) {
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

  public EtiquetaBean idClaseEtiquetaEnlazada(String idClaseEtiquetaEnlazada) {
    this.idClaseEtiquetaEnlazada = idClaseEtiquetaEnlazada;
    return this;
  }

   /**
   * Get idClaseEtiquetaEnlazada
   * @return idClaseEtiquetaEnlazada
  **/
  @ApiModelProperty("")

  public String getIdClaseEtiquetaEnlazada() {
    return idClaseEtiquetaEnlazada;
  }

  public void setIdClaseEtiquetaEnlazada(String idClaseEtiquetaEnlazada) {
    this.idClaseEtiquetaEnlazada = idClaseEtiquetaEnlazada;
  }

  public EtiquetaBean idObjetoEtiquetaEnlazada(String idObjetoEtiquetaEnlazada) {
    this.idObjetoEtiquetaEnlazada = idObjetoEtiquetaEnlazada;
    return this;
  }

   /**
   * Get idObjetoEtiquetaEnlazada
   * @return idObjetoEtiquetaEnlazada
  **/
  @ApiModelProperty("")

  public String getIdObjetoEtiquetaEnlazada() {
    return idObjetoEtiquetaEnlazada;
  }

  public void setIdObjetoEtiquetaEnlazada(String idObjetoEtiquetaEnlazada) {
    this.idObjetoEtiquetaEnlazada = idObjetoEtiquetaEnlazada;
  }

  public EtiquetaBean uidEtiquetaEnlazada(String uidEtiquetaEnlazada) {
    this.uidEtiquetaEnlazada = uidEtiquetaEnlazada;
    return this;
  }

   /**
   * Get uidEtiquetaEnlazada
   * @return uidEtiquetaEnlazada
  **/
  @ApiModelProperty("")

  public String getUidEtiquetaEnlazada() {
    return uidEtiquetaEnlazada;
  }

  public void setUidEtiquetaEnlazada(String uidEtiquetaEnlazada) {
    this.uidEtiquetaEnlazada = uidEtiquetaEnlazada;
  }

  public EtiquetaBean prioridadEnlace(Integer prioridadEnlace) {
    this.prioridadEnlace = prioridadEnlace;
    return this;
  }

   /**
   * Get prioridadEnlace
   * @return prioridadEnlace
  **/
  @ApiModelProperty("")

  public Integer getPrioridadEnlace() {
    return prioridadEnlace;
  }

  public void setPrioridadEnlace(Integer prioridadEnlace) {
    this.prioridadEnlace = prioridadEnlace;
  }

  public EtiquetaBean etiquetasEnlacesCargados(Boolean etiquetasEnlacesCargados) {
    this.etiquetasEnlacesCargados = etiquetasEnlacesCargados;
    return this;
  }

   /**
   * Get etiquetasEnlacesCargados
   * @return etiquetasEnlacesCargados
  **/
  @ApiModelProperty("")

  public Boolean getEtiquetasEnlacesCargados() {
    return etiquetasEnlacesCargados;
  }

  public void setEtiquetasEnlacesCargados(Boolean etiquetasEnlacesCargados) {
    this.etiquetasEnlacesCargados = etiquetasEnlacesCargados;
  }

  /**
   * Stores the caller's list reference as is, without copying it. Later changes the caller makes
   * to that list show up in this bean, and in its equals and hashCode results.
   */
  public EtiquetaBean enlaces(List<EtiquetaEnlaceBean> enlaces) {
    this.enlaces = enlaces;
    return this;
  }

  /**
   * Appends one link, first creating a new ArrayList if the field is null. There is no duplicate
   * check, so adding the same item twice leaves two entries. A list passed in through enlaces() or
   * setEnlaces() must support add, or this call throws.
   */
  public EtiquetaBean addEnlacesItem(EtiquetaEnlaceBean enlacesItem) {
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
    // Returns the live list, not a copy, so adding or removing through the result changes this
    // bean directly.
    return enlaces;
  }

  public void setEnlaces(List<EtiquetaEnlaceBean> enlaces) {
    this.enlaces = enlaces;
  }

  public EtiquetaBean categoriasEtiquetas(List<EtiquetaCategoriaBean> categoriasEtiquetas) {
    this.categoriasEtiquetas = categoriasEtiquetas;
    return this;
  }

  /**
   * Works like addEnlacesItem: it lazily recreates a null list and then appends without checking
   * for duplicates. Chaining two calls, for example
   * addCategoriasEtiquetasItem(a).addCategoriasEtiquetasItem(b), yields [a, b] in that order.
   */
  public EtiquetaBean addCategoriasEtiquetasItem(EtiquetaCategoriaBean categoriasEtiquetasItem) {
    if (this.categoriasEtiquetas == null) {
      this.categoriasEtiquetas = new ArrayList<>();
    }
    this.categoriasEtiquetas.add(categoriasEtiquetasItem);
    return this;
  }

   /**
   * Get categoriasEtiquetas
   * @return categoriasEtiquetas
  **/
  @ApiModelProperty("")

  public List<EtiquetaCategoriaBean> getCategoriasEtiquetas() {
    // Returns the live list, which is null if setCategoriasEtiquetas(null) was called and no item
    // has been added since.
    return categoriasEtiquetas;
  }

  public void setCategoriasEtiquetas(List<EtiquetaCategoriaBean> categoriasEtiquetas) {
    this.categoriasEtiquetas = categoriasEtiquetas;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: a bean always equals itself, so the field walk is skipped.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes instead of using instanceof, so an instance of a subclass
    // never equals an EtiquetaBean and the relation stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EtiquetaBean etiquetaBean = (EtiquetaBean) o;
    // Objects.equals counts two nulls as equal. The lists are compared element by element in
    // order, so [a, b] does not equal [b, a], and a null list does not equal an empty one.
    return Objects.equals(this.activo, etiquetaBean.activo) &&
        Objects.equals(this.uidActividad, etiquetaBean.uidActividad) &&
        Objects.equals(this.uidEtiqueta, etiquetaBean.uidEtiqueta) &&
        Objects.equals(this.etiqueta, etiquetaBean.etiqueta) &&
        Objects.equals(this.uidCategoriaEtiqueta, etiquetaBean.uidCategoriaEtiqueta) &&
        Objects.equals(this.categoria, etiquetaBean.categoria) &&
        Objects.equals(this.uidCategoria, etiquetaBean.uidCategoria) &&
        Objects.equals(this.prioridad, etiquetaBean.prioridad) &&
        Objects.equals(this.idClaseEtiquetaEnlazada, etiquetaBean.idClaseEtiquetaEnlazada) &&
        Objects.equals(this.idObjetoEtiquetaEnlazada, etiquetaBean.idObjetoEtiquetaEnlazada) &&
        Objects.equals(this.uidEtiquetaEnlazada, etiquetaBean.uidEtiquetaEnlazada) &&
        Objects.equals(this.prioridadEnlace, etiquetaBean.prioridadEnlace) &&
        Objects.equals(this.etiquetasEnlacesCargados, etiquetaBean.etiquetasEnlacesCargados) &&
        Objects.equals(this.enlaces, etiquetaBean.enlaces) &&
        Objects.equals(this.categoriasEtiquetas, etiquetaBean.categoriasEtiquetas);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal beans get equal hashes. Changing
    // any field, or any element of either list, after the bean is stored in a HashSet or used as a
    // HashMap key changes its hash.
    return Objects.hash(activo, uidActividad, uidEtiqueta, etiqueta, uidCategoriaEtiqueta, categoria, uidCategoria, prioridad, idClaseEtiquetaEnlazada, idObjetoEtiquetaEnlazada, uidEtiquetaEnlazada, prioridadEnlace, etiquetasEnlacesCargados, enlaces, categoriasEtiquetas);
  }

  @Override
  public String toString() {
    // Builds one "name: value" line per field between "class EtiquetaBean {" and "}", in the same
    // field order that equals uses.
    StringBuilder sb = new StringBuilder();
    sb.append("class EtiquetaBean {\n");
    sb.append("    activo: ").append(toIndentedString(activo)).append("\n");
    sb.append("    uidActividad: ").append(toIndentedString(uidActividad)).append("\n");
    sb.append("    uidEtiqueta: ").append(toIndentedString(uidEtiqueta)).append("\n");
    sb.append("    etiqueta: ").append(toIndentedString(etiqueta)).append("\n");
    sb.append("    uidCategoriaEtiqueta: ").append(toIndentedString(uidCategoriaEtiqueta)).append("\n");
    sb.append("    categoria: ").append(toIndentedString(categoria)).append("\n");
    sb.append("    uidCategoria: ").append(toIndentedString(uidCategoria)).append("\n");
    sb.append("    prioridad: ").append(toIndentedString(prioridad)).append("\n");
    sb.append("    idClaseEtiquetaEnlazada: ").append(toIndentedString(idClaseEtiquetaEnlazada)).append("\n");
    sb.append("    idObjetoEtiquetaEnlazada: ").append(toIndentedString(idObjetoEtiquetaEnlazada)).append("\n");
    sb.append("    uidEtiquetaEnlazada: ").append(toIndentedString(uidEtiquetaEnlazada)).append("\n");
    sb.append("    prioridadEnlace: ").append(toIndentedString(prioridadEnlace)).append("\n");
    sb.append("    etiquetasEnlacesCargados: ").append(toIndentedString(etiquetasEnlacesCargados)).append("\n");
    // Nested beans print their own multi-line blocks. toIndentedString pushes their inner lines
    // four spaces right, so they sit under this field's label.
    sb.append("    enlaces: ").append(toIndentedString(enlaces)).append("\n");
    sb.append("    categoriasEtiquetas: ").append(toIndentedString(categoriasEtiquetas)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the literal text null instead of throwing when a field is unset.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, since the caller has already placed the first line after
    // a label. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
