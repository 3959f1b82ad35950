/*
 * Wraps a list of DTOMedioPago entries, which is null until setMediospagos is called and is
 * returned by reference.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import java.util.List;

public class DTOLstMediosPagos {

	List<DTOMedioPago> mediospagos;

	public List<DTOMedioPago> getMediospagos() {
		return mediospagos;
	}

	public void setMediospagos(List<DTOMedioPago> mediospagos) {
		this.mediospagos = mediospagos;
	}
	
	
}
