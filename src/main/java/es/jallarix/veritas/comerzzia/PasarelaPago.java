/*
 * Plain holder for one payment gateway's settings, with a getter and setter per field and no
 * logic. PasarelasPagoController creates one per gateway from the server configuration and fills
 * it through these setters.
 */
package es.jallarix.veritas.comerzzia;

public class PasarelaPago {

	String codMedioPago; //#CODMEDIOPAGO
	/**
	 * The controller's conversion never sets this field, so it stays null unless it is set
	 * elsewhere.
	 */
	Integer pasarelaPagoId; //#PASARELAPAGOID
	String desPasarelaPago; //#DESPASARELAPAGO
	/**
	 * The controller converts this and numeroTerminal from text and leaves them null when the
	 * server sent no value.
	 */
	Integer numeroComercio; //#NUMEROCOMERCIO
	Integer numeroTerminal; //#NUMEROTERMINAL
	String tipoMoneda; //#TIPOMONEDA
	String claveSecreta; //#CLAVESECRETA
	String urlPasarelaPago; //#URLPASARELAPAGO
	String urlWSConfirmacionPago; //#URLWSCONFIRMACIONPAGO
	String urlOK; //#URLOK
	String urlKO; //#URLKO
	/**
	 * This field, environment and clientId are copied unchanged by the controller from the DTO
	 * getters of the same names.
	 */
	String denominacionComercial;
	String environment;
	String clientId;
	/**
	 * Boxed Boolean, so it can be null as well as true or false. Code that unboxes it directly
	 * needs a non-null value.
	 */
	Boolean activo;

	public String getCodMedioPago() {
		return codMedioPago;
	}
	public void setCodMedioPago(String codMedioPago) {
		this.codMedioPago = codMedioPago;
	}
	public Integer getPasarelaPagoId() {
		return pasarelaPagoId;
	}
	public void setPasarelaPagoId(Integer pasarelaPagoId) {
		this.pasarelaPagoId = pasarelaPagoId;
	}
	public String getDesPasarelaPago() {
		return desPasarelaPago;
	}
	public void setDesPasarelaPago(String desPasarelaPago) {
		this.desPasarelaPago = desPasarelaPago;
	}
	public Integer getNumeroComercio() {
		return numeroComercio;
	}
	public void setNumeroComercio(Integer numeroComercio) {
		this.numeroComercio = numeroComercio;
	}
	public Integer getNumeroTerminal() {
		return numeroTerminal;
	}
	public void setNumeroTerminal(Integer numeroTerminal) {
		this.numeroTerminal = numeroTerminal;
	}
	public String getTipoMoneda() {
		return tipoMoneda;
	}
	public void setTipoMoneda(String tipoMoneda) {
		this.tipoMoneda = tipoMoneda;
	}
	public String getClaveSecreta() {
		return claveSecreta;
	}
	public void setClaveSecreta(String claveSecreta) {
		this.claveSecreta = claveSecreta;
	}
	public String getUrlPasarelaPago() {
		return urlPasarelaPago;
	}
	public void setUrlPasarelaPago(String urlPasarelaPago) {
		this.urlPasarelaPago = urlPasarelaPago;
	}
	public String getUrlWSConfirmacionPago() {
		return urlWSConfirmacionPago;
	}
	public void setUrlWSConfirmacionPago(String urlWSConfirmacionPago) {
		this.urlWSConfirmacionPago = urlWSConfirmacionPago;
	}
	public String getUrlOK() {
		return urlOK;
	}
	public void setUrlOK(String urlOK) {
		this.urlOK = urlOK;
	}
	public String getUrlKO() {
		return urlKO;
	}
	public void setUrlKO(String urlKO) {
		this.urlKO = urlKO;
	}
	public String getDenominacionComercial() {
		return denominacionComercial;
	}
	public void setDenominacionComercial(String denominacionComercial) {
		this.denominacionComercial = denominacionComercial;
	}
	/**
	 * Returns the boxed value as stored, possibly null.
	 */
	public Boolean getActivo() {
		return activo;
	}
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
}
