package es.jallarix.veritas.comerzzia;

import java.io.Serializable;

/**
 * Serializable loyalty card record with the card's id, barcode, account id, number and balance,
 * all boxed or references and null until set. The card number is the value App.setLoyaltyCard
 * keeps in preferences.
 */
public class TarjetaFidelizado implements Serializable {

    private Long id;
    private String codigoDeBarras;
    private Long idCuentaTarjeta;
    private String numeroTarjeta;
    /**
     * Boxed balance; a card whose balance was never set gives null, and unboxing it throws.
     */
    private Double saldo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodigoDeBarras() {
        return codigoDeBarras;
    }

    public void setCodigoDeBarras(String codigoDeBarras) {
        this.codigoDeBarras = codigoDeBarras;
    }

    public Long getIdCuentaTarjeta() {
        return idCuentaTarjeta;
    }

    public void setIdCuentaTarjeta(Long idCuentaTarjeta) {
        this.idCuentaTarjeta = idCuentaTarjeta;
    }

    public String getNumeroTarjeta() {
        return numeroTarjeta;
    }

    public void setNumeroTarjeta(String numeroTarjeta) {
        this.numeroTarjeta = numeroTarjeta;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }
}
