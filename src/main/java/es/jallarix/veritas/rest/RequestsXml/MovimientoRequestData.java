/*
 * Holds an XML request body that Simple XML writes under the root element movimientoRequestData.
 * Each field becomes a child element named after it. The class has setters only, so it is built in
 * Java and serialized, never read back.
 */
package es.jallarix.veritas.rest.RequestsXml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "movimientoRequestData")
public class MovimientoRequestData {

    /**
     * With required set to false, a field left null is left out of the XML instead of causing a
     * serialization error, and the same holds for every field below.
     */
    @Element(required = false)
    private String apiKey;
    @Element(required = false)
    private String uidActividad;
    @Element(required = false)
    private String concepto;
    @Element(required = false)
    private String documento;
    @Element(required = false)
    private String fecha;
    @Element(required = false)
    private String numeroTarjeta;
    @Element(required = false)
    private String uidTransaccion;
    @Element(required = false)
    private String entrada;
    @Element(required = false)
    private String salida;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUidActividad(String uidActividad) {
        this.uidActividad = uidActividad;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setNumeroTarjeta(String numeroTarjeta) {
        this.numeroTarjeta = numeroTarjeta;
    }

    public void setUidTransaccion(String uidTransaccion) {
        this.uidTransaccion = uidTransaccion;
    }

    public void setEntrada(String entrada) {
        this.entrada = entrada;
    }

    public void setSalida(String salida) {
        this.salida = salida;
    }
}
