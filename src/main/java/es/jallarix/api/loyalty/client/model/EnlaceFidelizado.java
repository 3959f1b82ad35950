/*
 * Holds a Boolean flag, three String identifiers and a Long id as a mutable model whose Gson JSON
 * keys come from the @SerializedName constants. Each property is set by a fluent method that
 * returns this, so calls chain, or by a void setter, and read by a getter, with values stored and
 * returned unchanged, null included. equals, hashCode and toString all cover the same five fields,
 * so a new field needs adding to each.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EnlaceFidelizado {
  /**
   * Boxed Boolean: null, true and false are three distinct states, and equals keeps null apart
   * from false.
   */
  public static final String SERIALIZED_NAME_ACTIVO = "activo";
  @SerializedName(SERIALIZED_NAME_ACTIVO)
  private Boolean activo;

  public static final String SERIALIZED_NAME_UID_ACTIVIDAD = "uidActividad";
  @SerializedName(SERIALIZED_NAME_UID_ACTIVIDAD)
  private String uidActividad;

  /**
   * idClase and idObjeto are plain strings compared exactly, so "7" and "07" are different values
   * to equals.
   */
  public static final String SERIALIZED_NAME_ID_CLASE = "idClase";
  @SerializedName(SERIALIZED_NAME_ID_CLASE)
  private String idClase;

  public static final String SERIALIZED_NAME_ID_OBJETO = "idObjeto";
  @SerializedName(SERIALIZED_NAME_ID_OBJETO)
  private String idObjeto;

  public static final String SERIALIZED_NAME_ID_FIDELIZADO = "idFidelizado";
  @SerializedName(SERIALIZED_NAME_ID_FIDELIZADO)
  private Long idFidelizado;

  /**
   * Stores the argument and returns this, so calls chain as new
   * EnlaceFidelizado().activo(true).idFidelizado(3L).
   */
  public EnlaceFidelizado activo(Boolean activo) {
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

  public EnlaceFidelizado uidActividad(String uidActividad) {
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

  public EnlaceFidelizado idClase(String idClase) {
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

  public EnlaceFidelizado idObjeto(String idObjeto) {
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

  public EnlaceFidelizado idFidelizado(Long idFidelizado) {
    this.idFidelizado = idFidelizado;
    return this;
  }

   /**
   * Get idFidelizado
   * @return idFidelizado
  **/
  @ApiModelProperty(value = "")
  public Long getIdFidelizado() {
    // Null when unset; check before unboxing to long.
    return idFidelizado;
  }

  public void setIdFidelizado(Long idFidelizado) {
    this.idFidelizado = idFidelizado;
  }


  /**
   * The getClass() comparison means subclass instances never count as equal here, even with the
   * same five field values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EnlaceFidelizado enlaceFidelizado = (EnlaceFidelizado) o;
    // All five fields must match, with null matching only null and the Long compared by value, not
    // by reference.
    return Objects.equals(this.activo, enlaceFidelizado.activo) &&
        Objects.equals(this.uidActividad, enlaceFidelizado.uidActividad) &&
        Objects.equals(this.idClase, enlaceFidelizado.idClase) &&
        Objects.equals(this.idObjeto, enlaceFidelizado.idObjeto) &&
        Objects.equals(this.idFidelizado, enlaceFidelizado.idFidelizado);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals, a null contributing 0, so equal objects hash alike.
    return java.util.Objects.hash(activo, uidActividad, idClase, idObjeto, idFidelizado);
  }

  @Override
  public String toString() {
    // Header line, one four-space-indented name: value line per field in declaration order, then a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class EnlaceFidelizado {\n");

    sb.append("    activo: ").append(toIndentedString(activo)).append("\n");
    sb.append("    uidActividad: ").append(toIndentedString(uidActividad)).append("\n");
    sb.append("    idClase: ").append(toIndentedString(idClase)).append("\n");
    sb.append("    idObjeto: ").append(toIndentedString(idObjeto)).append("\n");
    sb.append("    idFidelizado: ").append(toIndentedString(idFidelizado)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than calling toString on it.
    if (o == null) {
      return "null";
    }
    // Replacing each newline with a newline plus four spaces is what indents the later lines; a
    // value without newlines comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
