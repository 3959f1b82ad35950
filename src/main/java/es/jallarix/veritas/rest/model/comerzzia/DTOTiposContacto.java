/*
 * Describes one contact entry: a codTipoCon code, its valor string and two boxed Boolean
 * notification flags. All four fields are package-private and start as null, and the accessors
 * store and return values unchanged.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOTiposContacto {
    String codTipoCon;
    String valor;
    /**
     * Null here means unset and must be checked before the flag is used as a primitive condition.
     */
    Boolean recibeNotificaciones;
    Boolean recibeNotificacionesCom;

    public Boolean getRecibeNotificacionesCom() {
        return recibeNotificacionesCom;
    }

    public void setRecibeNotificacionesCom(Boolean recibeNotificacionesCom) {
        this.recibeNotificacionesCom = recibeNotificacionesCom;
    }

    public String getCodTipoCon() {
        return codTipoCon;
    }

    public void setCodTipoCon(String codTipoCon) {
        this.codTipoCon = codTipoCon;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public Boolean getRecibeNotificaciones() {
        return recibeNotificaciones;
    }

    public void setRecibeNotificaciones(Boolean recibeNotificaciones) {
        this.recibeNotificaciones = recibeNotificaciones;
    }
}
