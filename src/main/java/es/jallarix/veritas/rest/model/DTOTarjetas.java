/*
 * Read-only card data. saldo is text, not a number, and the two boxed ids are null when absent.
 */
package es.jallarix.veritas.rest.model;

public class DTOTarjetas {

    private Long idTarjeta;
    private Long idCuentaTarjeta;
    private String numeroTarjeta;
    private String saldo;

    public Long getIdTarjeta() {
        return idTarjeta;
    }

    public Long getIdCuentaTarjeta() {
        return idCuentaTarjeta;
    }

    public String getNumeroTarjeta() {
        return numeroTarjeta;
    }

    public String getSaldo() {
        return saldo;
    }
}
