/*
 * Holds seven values that Gson reads from and writes to JSON under the SERIALIZED_NAME keys. These
 * include a timestamp with offset, held as an org.threeten.bp OffsetDateTime, and a list of
 * ArticuloListaDeseosFidelizadoBean items. Each value has a getter, a setter and a chaining method
 * that returns this. The list also has addListaArticulosItem, which creates the list again if it
 * was replaced by null. equals, hashCode and toString cover all seven fields, and the list is
 * compared element by element through List.equals.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * ListaDeseosFidelizadoBean
 */

public class ListaDeseosFidelizadoBean {
  public static final String SERIALIZED_NAME_ACTIVO = "activo";
  @SerializedName(SERIALIZED_NAME_ACTIVO)
  private Boolean activo;

  public static final String SERIALIZED_NAME_UID_ACTIVIDAD = "uidActividad";
  @SerializedName(SERIALIZED_NAME_UID_ACTIVIDAD)
  private String uidActividad;

  public static final String SERIALIZED_NAME_UID_LISTA_DESEOS = "uidListaDeseos";
  @SerializedName(SERIALIZED_NAME_UID_LISTA_DESEOS)
  private String uidListaDeseos;

  public static final String SERIALIZED_NAME_ID_FIDELIZADO = "idFidelizado";
  /**
   * Long rather than long, so an unset id is null instead of 0.
   */
  @SerializedName(SERIALIZED_NAME_ID_FIDELIZADO)
  private Long idFidelizado;

  public static final String SERIALIZED_NAME_NOMBRE = "nombre";
  @SerializedName(SERIALIZED_NAME_NOMBRE)
  private String nombre;

  public static final String SERIALIZED_NAME_FECHA = "fecha";
  /**
   * OffsetDateTime keeps the offset as part of the value, so equals treats one instant written
   * with two offsets as different; 10:00+01:00 and 09:00Z make two otherwise identical beans
   * unequal.
   */
  @SerializedName(SERIALIZED_NAME_FECHA)
  private OffsetDateTime fecha;

  public static final String SERIALIZED_NAME_LISTA_ARTICULOS = "listaArticulos";
  @SerializedName(SERIALIZED_NAME_LISTA_ARTICULOS)
  private List<ArticuloListaDeseosFidelizadoBean> listaArticulos = new ArrayList<ArticuloListaDeseosFidelizadoBean>();


  public ListaDeseosFidelizadoBean activo(Boolean activo) {
    
    this.activo = activo;
    return this;
  }

   /**
   * Get activo
   * @return activo
  **/
  @ApiModelProperty(value = "")
  public Boolean getActivo() {
    return activo;
  }

  public void setActivo(Boolean activo) {
    this.activo = activo;
  }


  public ListaDeseosFidelizadoBean uidActividad(String uidActividad) {
    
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


  public ListaDeseosFidelizadoBean uidListaDeseos(String uidListaDeseos) {
    
    this.uidListaDeseos = uidListaDeseos;
    return this;
  }

   /**
   * Get uidListaDeseos
   * @return uidListaDeseos
  **/
  @ApiModelProperty(value = "")
  public String getUidListaDeseos() {
    return uidListaDeseos;
  }

  public void setUidListaDeseos(String uidListaDeseos) {
    this.uidListaDeseos = uidListaDeseos;
  }


  public ListaDeseosFidelizadoBean idFidelizado(Long idFidelizado) {
    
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


  public ListaDeseosFidelizadoBean nombre(String nombre) {
    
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


  public ListaDeseosFidelizadoBean fecha(OffsetDateTime fecha) {
    
    this.fecha = fecha;
    return this;
  }

   /**
   * Get fecha
   * @return fecha
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getFecha() {
    return fecha;
  }

  public void setFecha(OffsetDateTime fecha) {
    this.fecha = fecha;
  }


  /**
   * Stores the caller's list object itself, so later changes to that list show through this bean.
   * If that list is unmodifiable, a later addListaArticulosItem call throws
   * UnsupportedOperationException.
   */
  public ListaDeseosFidelizadoBean listaArticulos(List<ArticuloListaDeseosFidelizadoBean> listaArticulos) {
    
    this.listaArticulos = listaArticulos;
    return this;
  }

  /**
   * Appends one item at the end, first creating an empty ArrayList if the field is null; ArrayList
   * also accepts and keeps a null item. Starting from a new bean, two calls give a list of size 2
   * in call order.
   */
  public ListaDeseosFidelizadoBean addListaArticulosItem(ArticuloListaDeseosFidelizadoBean listaArticulosItem) {
    if (this.listaArticulos == null) {
      this.listaArticulos = new ArrayList<ArticuloListaDeseosFidelizadoBean>();
    }
    this.listaArticulos.add(listaArticulosItem);
    return this;
  }

   /**
   * Get listaArticulos
   * @return listaArticulos
  **/
  @ApiModelProperty(value = "")
  public List<ArticuloListaDeseosFidelizadoBean> getListaArticulos() {
    // Returns the stored list itself, so adding to or removing from the result changes this bean
    // and with it the results of equals and hashCode.
    return listaArticulos;
  }

  public void setListaArticulos(List<ArticuloListaDeseosFidelizadoBean> listaArticulos) {
    this.listaArticulos = listaArticulos;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListaDeseosFidelizadoBean listaDeseosFidelizadoBean = (ListaDeseosFidelizadoBean) o;
    // Fields are compared with Objects.equals, so null matches null. The lists match only if they
    // have the same size and equal elements at each position, which means the same items in a
    // different order make the beans unequal.
    return Objects.equals(this.activo, listaDeseosFidelizadoBean.activo) &&
        Objects.equals(this.uidActividad, listaDeseosFidelizadoBean.uidActividad) &&
        Objects.equals(this.uidListaDeseos, listaDeseosFidelizadoBean.uidListaDeseos) &&
        Objects.equals(this.idFidelizado, listaDeseosFidelizadoBean.idFidelizado) &&
        Objects.equals(this.nombre, listaDeseosFidelizadoBean.nombre) &&
        Objects.equals(this.fecha, listaDeseosFidelizadoBean.fecha) &&
        Objects.equals(this.listaArticulos, listaDeseosFidelizadoBean.listaArticulos);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals; the list's hash depends on its elements, so a bean's
    // hash changes whenever an item is added.
    return Objects.hash(activo, uidActividad, uidListaDeseos, idFidelizado, nombre, fecha, listaArticulos);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListaDeseosFidelizadoBean {\n");
    
    sb.append("    activo: ").append(toIndentedString(activo)).append("\n");
    sb.append("    uidActividad: ").append(toIndentedString(uidActividad)).append("\n");
    sb.append("    uidListaDeseos: ").append(toIndentedString(uidListaDeseos)).append("\n");
    sb.append("    idFidelizado: ").append(toIndentedString(idFidelizado)).append("\n");
    sb.append("    nombre: ").append(toIndentedString(nombre)).append("\n");
    sb.append("    fecha: ").append(toIndentedString(fecha)).append("\n");
    // The list prints through its own toString, for example [] when empty; if an element's text
    // spans several lines, toIndentedString indents its continuation lines.
    sb.append("    listaArticulos: ").append(toIndentedString(listaArticulos)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each continuation line by four spaces so that nested model text lines up under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
