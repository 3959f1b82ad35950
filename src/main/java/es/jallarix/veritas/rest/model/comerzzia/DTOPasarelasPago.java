/*
 * Read-only configuration of one payment gateway, linked to a payment method through codMedioPago.
 * It holds the merchant and terminal numbers, the currency type, the gateway URL, the URLs for a
 * successful and a failed outcome, the commercial name, the environment and the client id. It has
 * no setters, so only received data fills it. Every value is a string except activo, a Boolean
 * that is null when the data leaves it out.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOPasarelasPago {

    private String codMedioPago;
    private String nombre;
    private String numeroComercio;
    private String numeroTerminal;
    private String tipoMoneda;
    private String claveSecreta;
    private String urlPasarelaPago;
    private String urlOk;
    private String urlKo;
    private String denominacionComercial;
    private Boolean activo;
    private String environment;
    private String clientId;

    public String getCodMedioPago() {
        return codMedioPago;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNumeroComercio() {
        return numeroComercio;
    }

    public String getNumeroTerminal() {
        return numeroTerminal;
    }

    public String getTipoMoneda() {
        return tipoMoneda;
    }

    public String getClaveSecreta() {
        return claveSecreta;
    }

    public String getUrlPasarelaPago() {
        return urlPasarelaPago;
    }

    public String getUrlOk() {
        return urlOk;
    }

    public String getUrlKo() {
        return urlKo;
    }

    public String getDenominacionComercial() {
        return denominacionComercial;
    }

    public Boolean getActivo() {
        return activo;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getClientId() {
        return clientId;
    }
}
