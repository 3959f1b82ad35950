/*
 * Holds two lists of ArticuloListaDTO, and their getters and setters pass the list references
 * through unchanged.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if both stored lists and their elements are serializable.
 */
public class ListasDTO implements Serializable {
	private List<ArticuloListaDTO> lstHabituales, lstBaratas;

	public List<ArticuloListaDTO> getLstHabituales() {
		return lstHabituales;
	}

	public void setLstHabituales(List<ArticuloListaDTO> lstHabituales) {
		this.lstHabituales = lstHabituales;
	}

	public List<ArticuloListaDTO> getLstBaratas() {
		return lstBaratas;
	}

	public void setLstBaratas(List<ArticuloListaDTO> lstBaratas) {
		this.lstBaratas = lstBaratas;
	}

}
