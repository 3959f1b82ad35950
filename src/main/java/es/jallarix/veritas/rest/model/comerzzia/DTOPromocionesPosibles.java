/*
 * Pairs one DTOPromocion with its list of DTOFotoPromocion images; the package-private fields are
 * returned and replaced as stored, so the list may be null.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOPromocionesPosibles {
    DTOPromocion promocion;
    List<DTOFotoPromocion> fotos;

    public DTOPromocion getPromocion() {
        return promocion;
    }

    public void setPromocion(DTOPromocion promocion) {
        this.promocion = promocion;
    }

    public List<DTOFotoPromocion> getFotos() {
        return fotos;
    }

    public void setFotos(List<DTOFotoPromocion> fotos) {
        this.fotos = fotos;
    }
}
