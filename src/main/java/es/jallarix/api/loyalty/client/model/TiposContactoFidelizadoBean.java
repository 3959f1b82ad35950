/*
 * Holds one contact entry as a plain data object that Gson maps to and from JSON, with each field
 * bound to the key named in the public constant just above it. Values go in through the fluent
 * methods, which return the same instance so calls can be chained, or through the ordinary
 * setters. Neither kind of method checks its input, so any field may be null. equals, hashCode and
 * toString all read the same nine fields, so a new field must be added to all three to keep them
 * consistent.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The class declares no constructor, so the implicit no-argument one leaves every field null until
 * something assigns it.
 */
public class TiposContactoFidelizadoBean {
  /**
   * The key constants are public so other code can name a JSON key without repeating the literal;
   * changing a value changes the key Gson reads and writes for that field.
   */
  public static final String SERIALIZED_NAME_ACTIVO = "activo";
  @SerializedName(SERIALIZED_NAME_ACTIVO)
  private Boolean activo;

  public static final String SERIALIZED_NAME_UID_INSTANCIA = "uidInstancia";
  @SerializedName(SERIALIZED_NAME_UID_INSTANCIA)
  private String uidInstancia;

  public static final String SERIALIZED_NAME_ID_FIDELIZADO = "idFidelizado";
  /**
   * Boxed Long rather than long, so a key missing from the JSON leaves null instead of 0 and the
   * two cases stay distinguishable.
   */
  @SerializedName(SERIALIZED_NAME_ID_FIDELIZADO)
  private Long idFidelizado;

  public static final String SERIALIZED_NAME_COD_TIPO_CON = "codTipoCon";
  @SerializedName(SERIALIZED_NAME_COD_TIPO_CON)
  private String codTipoCon;

  public static final String SERIALIZED_NAME_VALOR = "valor";
  @SerializedName(SERIALIZED_NAME_VALOR)
  private String valor;

  public static final String SERIALIZED_NAME_RECIBE_NOTIFICACIONES = "recibeNotificaciones";
  /**
   * The flags here are boxed Boolean, so an absent key reads back as null, which is distinct from
   * false; callers must null-check before unboxing.
   */
  @SerializedName(SERIALIZED_NAME_RECIBE_NOTIFICACIONES)
  private Boolean recibeNotificaciones;

  public static final String SERIALIZED_NAME_RECIBE_NOTIFICACIONES_COM = "recibeNotificacionesCom";
  @SerializedName(SERIALIZED_NAME_RECIBE_NOTIFICACIONES_COM)
  private Boolean recibeNotificacionesCom;

  public static final String SERIALIZED_NAME_DES_TIPO_CON = "desTipoCon";
  @SerializedName(SERIALIZED_NAME_DES_TIPO_CON)
  private String desTipoCon;

  public static final String SERIALIZED_NAME_PUEDE_RECIBIR_NOTIFICACIONES = "puedeRecibirNotificaciones";
  @SerializedName(SERIALIZED_NAME_PUEDE_RECIBIR_NOTIFICACIONES)
  private Boolean puedeRecibirNotificaciones;

  /**
   * Performs the same assignment as setActivo but returns this, so for example new
   * TiposContactoFidelizadoBean().activo(true).valor(x) builds a bean in one expression.
   */
  public TiposContactoFidelizadoBean activo(Boolean activo) {
    this.activo = activo;
    return this;
  }

  /**
   * The empty description only documents the property for Swagger; it does not change how Gson
   * serializes the field.
   */
  @ApiModelProperty("")

  public Boolean getActivo() {
    return activo;
  }

  public void setActivo(Boolean activo) {
    this.activo = activo;
  }

  public TiposContactoFidelizadoBean uidInstancia(String uidInstancia) {
    this.uidInstancia = uidInstancia;
    return this;
  }

  @ApiModelProperty("")

  public String getUidInstancia() {
    return uidInstancia;
  }

  public void setUidInstancia(String uidInstancia) {
    this.uidInstancia = uidInstancia;
  }

  public TiposContactoFidelizadoBean idFidelizado(Long idFidelizado) {
    this.idFidelizado = idFidelizado;
    return this;
  }

  @ApiModelProperty("")

  public Long getIdFidelizado() {
    return idFidelizado;
  }

  public void setIdFidelizado(Long idFidelizado) {
    this.idFidelizado = idFidelizado;
  }

  public TiposContactoFidelizadoBean codTipoCon(String codTipoCon) {
    this.codTipoCon = codTipoCon;
    return this;
  }

  @ApiModelProperty("")

  public String getCodTipoCon() {
    return codTipoCon;
  }

  public void setCodTipoCon(String codTipoCon) {
    this.codTipoCon = codTipoCon;
  }

  public TiposContactoFidelizadoBean valor(String valor) {
    this.valor = valor;
    return this;
  }

  @ApiModelProperty("")

  public String getValor() {
    return valor;
  }

  public void setValor(String valor) {
    this.valor = valor;
  }

  public TiposContactoFidelizadoBean recibeNotificaciones(Boolean recibeNotificaciones) {
    this.recibeNotificaciones = recibeNotificaciones;
    return this;
  }

  @ApiModelProperty("")

  public Boolean getRecibeNotificaciones() {
    return recibeNotificaciones;
  }

  public void setRecibeNotificaciones(Boolean recibeNotificaciones) {
    this.recibeNotificaciones = recibeNotificaciones;
  }

  public TiposContactoFidelizadoBean recibeNotificacionesCom(Boolean recibeNotificacionesCom) {
    this.recibeNotificacionesCom = recibeNotificacionesCom;
    return this;
  }

  @ApiModelProperty("")

  public Boolean getRecibeNotificacionesCom() {
    return recibeNotificacionesCom;
  }

  public void setRecibeNotificacionesCom(Boolean recibeNotificacionesCom) {
    this.recibeNotificacionesCom = recibeNotificacionesCom;
  }

  public TiposContactoFidelizadoBean desTipoCon(String desTipoCon) {
    this.desTipoCon = desTipoCon;
    return this;
  }

  @ApiModelProperty("")

  public String getDesTipoCon() {
    return desTipoCon;
  }

  public void setDesTipoCon(String desTipoCon) {
    this.desTipoCon = desTipoCon;
  }

  public TiposContactoFidelizadoBean puedeRecibirNotificaciones(Boolean puedeRecibirNotificaciones) {
    this.puedeRecibirNotificaciones = puedeRecibirNotificaciones;
    return this;
  }

  @ApiModelProperty("")

  public Boolean getPuedeRecibirNotificaciones() {
    return puedeRecibirNotificaciones;
  }

  public void setPuedeRecibirNotificaciones(Boolean puedeRecibirNotificaciones) {
    this.puedeRecibirNotificaciones = puedeRecibirNotificaciones;
  }



  @Override
  public boolean equals(Object o) {
    // Identity short-circuit: an object is always equal to itself, without comparing any fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a plain instance, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TiposContactoFidelizadoBean tiposContactoFidelizadoBean = (TiposContactoFidelizadoBean) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed beans with all fields
    // null compare equal.
    return Objects.equals(this.activo, tiposContactoFidelizadoBean.activo) &&
        Objects.equals(this.uidInstancia, tiposContactoFidelizadoBean.uidInstancia) &&
        Objects.equals(this.idFidelizado, tiposContactoFidelizadoBean.idFidelizado) &&
        Objects.equals(this.codTipoCon, tiposContactoFidelizadoBean.codTipoCon) &&
        Objects.equals(this.valor, tiposContactoFidelizadoBean.valor) &&
        Objects.equals(this.recibeNotificaciones, tiposContactoFidelizadoBean.recibeNotificaciones) &&
        Objects.equals(this.recibeNotificacionesCom, tiposContactoFidelizadoBean.recibeNotificacionesCom) &&
        Objects.equals(this.desTipoCon, tiposContactoFidelizadoBean.desTipoCon) &&
        Objects.equals(this.puedeRecibirNotificaciones, tiposContactoFidelizadoBean.puedeRecibirNotificaciones);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal beans get equal hashes; because the hash
    // changes when any field is set, a bean should not be mutated while it is a key in a
    // hash-based collection.
    return Objects.hash(activo, uidInstancia, idFidelizado, codTipoCon, valor, recibeNotificaciones, recibeNotificacionesCom, desTipoCon, puedeRecibirNotificaciones);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TiposContactoFidelizadoBean {\n");
    // Each field is written on its own line as four spaces, the key name and the value, with the
    // whole block wrapped in "class TiposContactoFidelizadoBean {" and "}".
    sb.append("    activo: ").append(toIndentedString(activo)).append("\n");
    sb.append("    uidInstancia: ").append(toIndentedString(uidInstancia)).append("\n");
    sb.append("    idFidelizado: ").append(toIndentedString(idFidelizado)).append("\n");
    sb.append("    codTipoCon: ").append(toIndentedString(codTipoCon)).append("\n");
    sb.append("    valor: ").append(toIndentedString(valor)).append("\n");
    sb.append("    recibeNotificaciones: ").append(toIndentedString(recibeNotificaciones)).append("\n");
    sb.append("    recibeNotificacionesCom: ").append(toIndentedString(recibeNotificacionesCom)).append("\n");
    sb.append("    desTipoCon: ").append(toIndentedString(desTipoCon)).append("\n");
    sb.append("    puedeRecibirNotificaciones: ").append(toIndentedString(puedeRecibirNotificaciones)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the literal text null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every line break in a value gets four extra spaces of indentation, so a value "a\nb" prints
    // as "a" followed by "    b" on the next line, keeping nested output inside the block.
    return o.toString().replace("\n", "\n    ");
  }

}
