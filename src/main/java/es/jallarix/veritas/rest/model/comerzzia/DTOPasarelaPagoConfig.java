/*
 * Mutable bean holding one payment gateway configuration record: identifiers, a site description,
 * a base URL, a raw XML string and a nested DTOConfiguracionPP object. Each getter returns its
 * field as stored and each setter overwrites it, with no validation or copying.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOPasarelaPagoConfig {


    private String xmlConfiguracion;

    /**
     * Declared as Object rather than String, so callers must cast or inspect whatever value was
     * set; it starts as null.
     */
    private Object uidInstancia;

    private String desSitio;

    private String urlBase;

    private DTOConfiguracionPP configuracion;

    private String uidActividad;

    private String uidSitio;

    /**
     * Boxed Boolean, so it may be null as well as true or false; unboxing a null in a condition
     * throws NullPointerException.
     */
    private Boolean activo;

    public String getXmlConfiguracion() {
        return xmlConfiguracion;
    }

    public void setXmlConfiguracion(String xmlConfiguracion) {
        this.xmlConfiguracion = xmlConfiguracion;
    }

    public Object getUidInstancia() {
        return uidInstancia;
    }

    public void setUidInstancia(Object uidInstancia) {
        this.uidInstancia = uidInstancia;
    }

    public String getDesSitio() {
        return desSitio;
    }

    public void setDesSitio(String desSitio) {
        this.desSitio = desSitio;
    }

    public String getUrlBase() {
        return urlBase;
    }
    public void setUrlBase(String urlBase) {
        this.urlBase = urlBase;
    }

    public DTOConfiguracionPP getConfiguracion() {
        return configuracion;
    }

    public void setConfiguracion(DTOConfiguracionPP configuracion) {
        this.configuracion = configuracion;
    }
    public String getUidActividad() {
        return uidActividad;
    }

    public void setUidActividad(String uidActividad) {
        this.uidActividad = uidActividad;
    }

    public String getUidSitio() {
        return uidSitio;
    }

    public void setUidSitio(String uidSitio) {
        this.uidSitio = uidSitio;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
