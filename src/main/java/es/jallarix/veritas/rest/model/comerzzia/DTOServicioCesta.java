/*
 * Groups three strings, codTipoServicio, tipoSustitucion and metodoPreparacion, each exposed
 * through a plain getter and setter with no checks, so any of them may be null or hold any text.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOServicioCesta {
    String codTipoServicio;
    String tipoSustitucion;
    String metodoPreparacion;

    public String getMetodoPreparacion() {
        return metodoPreparacion;
    }

    public void setMetodoPreparacion(String metodoPreparacion) {
        this.metodoPreparacion = metodoPreparacion;
    }

    public String getCodTipoServicio() {
        return codTipoServicio;
    }

    public void setCodTipoServicio(String codTipoServicio) {
        this.codTipoServicio = codTipoServicio;
    }

    public String getTipoSustitucion() {
        return tipoSustitucion;
    }

    public void setTipoSustitucion(String tipoSustitucion) {
        this.tipoSustitucion = tipoSustitucion;
    }
}
