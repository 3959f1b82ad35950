/*
 * Carries paging metadata as independent fields, with no method computing one from another. The
 * Integer fields may be null, while the two boolean flags are primitives that default to false and
 * use is-style getters. Callers must keep the fields consistent themselves.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTOPaginacion {

	Integer numPagina;
	Integer numeroTotalPaginas;
	Integer tamanyoPagina;
	Integer totalResultados;
	/**
	 * Primitive booleans, so an unset flag reads as false rather than null; a new instance
	 * therefore reports neither first nor last page.
	 */
	boolean esPrimeraPagina;
	/**
	 * Nothing recalculates the neighbours: calling setNumPagina(3) leaves anteriorPagina,
	 * siguientePagina and esUltimaPagina exactly as they were.
	 */
	Integer anteriorPagina;
	boolean esUltimaPagina;
	Integer siguientePagina;
	/**
	 * inicio is stored as given; this class does not derive it from numPagina and tamanyoPagina.
	 */
	Integer inicio; 
	
	
	public Integer getNumPagina() {
		return numPagina;
	}
	public void setNumPagina(Integer numPagina) {
		this.numPagina = numPagina;
	}
	public Integer getNumeroTotalPaginas() {
		return numeroTotalPaginas;
	}
	public void setNumeroTotalPaginas(Integer numeroTotalPaginas) {
		this.numeroTotalPaginas = numeroTotalPaginas;
	}
	public Integer getTamanyoPagina() {
		return tamanyoPagina;
	}
	public void setTamanyoPagina(Integer tamanyoPagina) {
		this.tamanyoPagina = tamanyoPagina;
	}
	public Integer getTotalResultados() {
		return totalResultados;
	}
	public void setTotalResultados(Integer totalResultados) {
		this.totalResultados = totalResultados;
	}
	public boolean isEsPrimeraPagina() {
		return esPrimeraPagina;
	}
	public void setEsPrimeraPagina(boolean esPrimeraPagina) {
		this.esPrimeraPagina = esPrimeraPagina;
	}
	public Integer getAnteriorPagina() {
		return anteriorPagina;
	}
	public void setAnteriorPagina(Integer anteriorPagina) {
		this.anteriorPagina = anteriorPagina;
	}
	public boolean isEsUltimaPagina() {
		return esUltimaPagina;
	}
	public void setEsUltimaPagina(boolean esUltimaPagina) {
		this.esUltimaPagina = esUltimaPagina;
	}
	public Integer getSiguientePagina() {
		return siguientePagina;
	}
	public void setSiguientePagina(Integer siguientePagina) {
		this.siguientePagina = siguientePagina;
	}
	public Integer getInicio() {
		return inicio;
	}
	public void setInicio(Integer inicio) {
		this.inicio = inicio;
	}
	
}
