/*
 * Pairs a codTipoServicio string with a boxed porDefecto flag; the flag may be null, so a caller
 * testing it as a condition must handle null before unboxing.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOServicioPP {
    private String codTipoServicio;
    private Boolean porDefecto;

    public Boolean getPorDefecto() {
        return porDefecto;
    }

    public void setPorDefecto(Boolean porDefecto) {
        this.porDefecto = porDefecto;
    }

    public String getCodTipoServicio() {
        return codTipoServicio;
    }

    public void setCodTipoServicio(String codTipoServicio) {
        this.codTipoServicio = codTipoServicio;
    }
}
