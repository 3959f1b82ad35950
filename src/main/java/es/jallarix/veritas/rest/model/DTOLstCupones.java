package es.jallarix.veritas.rest.model;

import java.util.List;

@SuppressWarnings("unused")
public class DTOLstCupones {

	private List<DTOCupones> lstDtoCupones;
	/**
	 * @return the lstDtoCupones
	 */
	public List<DTOCupones> getLstDtoCupones() {
		return lstDtoCupones;
	}

	/**
	 * @param lstDtoCupones the lstDtoCupones to set
	 */
	public void setLstDtoCupones(List<DTOCupones> lstDtoCupones) {
		this.lstDtoCupones = lstDtoCupones;
	}
	
}
