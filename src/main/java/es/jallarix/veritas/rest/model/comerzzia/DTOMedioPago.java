/*
 * Read-only payment method as received: a code, a description and a Double price, which stays null
 * when nothing assigns it.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOMedioPago {

    private String codMedioPago;
    private String desMedioPago;
    private Double precio;

    public String getCodMedioPago() {
        return codMedioPago;
    }

    public String getDesMedioPago() {
        return desMedioPago;
    }

    public Double getPrecio() {
        return precio;
    }
}
