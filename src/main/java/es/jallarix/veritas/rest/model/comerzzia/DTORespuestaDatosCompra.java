/*
 * Carries the codTienda and uid_cesta strings through plain accessors, whose names getUid_cesta
 * and setUid_cesta keep the field's underscore.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTORespuestaDatosCompra {
    String codTienda;
    String uid_cesta;

    public String getCodTienda() {
        return codTienda;
    }

    public void setCodTienda(String codTienda) {
        this.codTienda = codTienda;
    }

    public String getUid_cesta() {
        return uid_cesta;
    }

    public void setUid_cesta(String uid_cesta) {
        this.uid_cesta = uid_cesta;
    }
}
