/*
 * Read-only view of an article as received: code, description, price and reference price, tags,
 * two DTODesgloseDeterminante breakdowns and a list of DTOImagen photos. It has no setters, so
 * only deserialization fills it; the Double prices and the lists stay null when nothing assigns
 * them, so unboxing a price without a check would throw.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOArticulo {

    private String codArticulo;
    private String desArticulo;
    private Double precio;
    private Double precioReferencia;
    private List<String> etiquetas;
    private DTODesgloseDeterminante desglose1;
    private DTODesgloseDeterminante desglose2;
    private List<DTOImagen> fotos;

    public String getCodArticulo() {
        return codArticulo;
    }

    public String getDesArticulo() {
        return desArticulo;
    }

    public Double getPrecio() {
        return precio;
    }

    public Double getPrecioReferencia() {
        return precioReferencia;
    }

    public List<String> getEtiquetas() {
        return etiquetas;
    }

    public DTODesgloseDeterminante getDesglose1() {
        return desglose1;
    }

    public DTODesgloseDeterminante getDesglose2() {
        return desglose2;
    }

    public List<DTOImagen> getFotos() {
        return fotos;
    }
}
