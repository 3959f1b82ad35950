/*
 * Carries one line's data as a plain bean. Every field is a boxed value that may be null, and each
 * getter and setter only reads or writes its own field. No setter recomputes another, so setting
 * cantidad or precio leaves importe, its variants and importeTotalConDto as they were. Any
 * agreement between quantities, prices and totals is up to the code that fills the object.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

/**
 * Java serialization works because every field type here (String, Long, Double and Boolean) is
 * itself Serializable; adding a field of a non-serializable type would break it.
 */
public class LineaDTO implements Serializable {
	/**
	 * Null until set, as with every field here.
	 */
	private Long idLinea;
  private String codArticulo;
  private String desArticulo;
  private String unidadMedida;
  /**
   * cantidad and cantidadMedida are stored separately; neither is derived from the other or from
   * unidadMedida.
   */
  private Double cantidad;
  private Double descuentoUnitario;
  private Double importe;
  private Double cantidadMedida;
  /**
   * The price fields, precio and its variants, are independent values. None falls back to another
   * when null, and no tax is applied between the SinImpuestos and ConImpuestos pairs.
   */
  private Double precio;
  private Double precioSinImpuestos;
  private Double precioConImpuestos;
  private String codImpuesto;
  private String desglose1;
  private String desglose2;
  private Double precioManual;
  private Double precioReferencia;
  private Double precioTarifa;
  private Double precioTarifaReferencia;
  /**
   * Like the prices, these totals are stored as given and never computed from cantidad and precio.
   */
  private Double importeSinImpuestos;
  private Double importeConImpuestos;
  private String tipo;
  /**
   * Kept apart from descuentoUnitario; the class neither combines the two nor applies either one
   * to importe.
   */
  private Double descuentoManual;
  private String etodoPreparacion;
  private Double importeTotalConDto;
  /**
   * Has three states: true, false, or null when not set.
   */
  private Boolean precioIncluyeImpuestos;

  /**
   * Returns the Boolean itself; using it directly in a condition unboxes it and throws
   * NullPointerException when the value is null.
   */
  public Boolean getPrecioIncluyeImpuestos() {
		return precioIncluyeImpuestos;
	}

	public void setPrecioIncluyeImpuestos(Boolean precioIncluyeImpuestos) {
		this.precioIncluyeImpuestos = precioIncluyeImpuestos;
	}

	public Double getImporteTotalConDto() {
		return importeTotalConDto;
	}

	public void setImporteTotalConDto(Double importeTotalConDto) {
		this.importeTotalConDto = importeTotalConDto;
	}

	public String getEtodoPreparacion() {
		return etodoPreparacion;
	}

	public void setEtodoPreparacion(String etodoPreparacion) {
		this.etodoPreparacion = etodoPreparacion;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getDesglose1() {
		return desglose1;
	}

	public void setDesglose1(String desglose1) {
		this.desglose1 = desglose1;
	}

	public String getDesglose2() {
		return desglose2;
	}

	public void setDesglose2(String desglose2) {
		this.desglose2 = desglose2;
	}

	public String getCodImpuesto() {
		return codImpuesto;
	}

	public void setCodImpuesto(String codImpuesto) {
		this.codImpuesto = codImpuesto;
	}

	public String getCodArticulo() {
    return codArticulo;
  }

  public void setCodArticulo(String codArticulo) {
    this.codArticulo = codArticulo;
  }

  public String getDesArticulo() {
    return desArticulo;
  }

  public void setDesArticulo(String desArticulo) {
    this.desArticulo = desArticulo;
  }

  public String getUnidadMedida() {
    return unidadMedida;
  }

  public void setUnidadMedida(String unidadMedida) {
    this.unidadMedida = unidadMedida;
  }

  public Double getDescuentoUnitario() {
    return descuentoUnitario;
  }

  public void setDescuentoUnitario(Double descuentoUnitario) {
    this.descuentoUnitario = descuentoUnitario;
  }

  public Long getIdLinea() {
		return idLinea;
	}

	public void setIdLinea(Long idLinea) {
		this.idLinea = idLinea;
	}

	public Double getPrecioManual() {
    return precioManual;
  }

  public void setPrecioManual(Double precioManual) {
    this.precioManual = precioManual;
  }

  public Double getPrecioReferencia() {
    return precioReferencia;
  }

  public void setPrecioReferencia(Double precioReferencia) {
    this.precioReferencia = precioReferencia;
  }
  
  public Double getPrecioTarifaReferencia() {
      return precioTarifaReferencia;
    }

    public void setPrecioTarifaReferencia(Double precioTarifaReferencia) {
      this.precioTarifaReferencia = precioTarifaReferencia;
    }
  
  
  
  public Double getImporteSinImpuestos() {
    return importeSinImpuestos;
  }

  public void setImporteSinImpuestos(Double importeSinImpuestos) {
    this.importeSinImpuestos = importeSinImpuestos;
  }

  public Double getImporteConImpuestos() {
    return importeConImpuestos;
  }

  public void setImporteConImpuestos(Double importeConImpuestos) {
    this.importeConImpuestos = importeConImpuestos;
  }

  public Double getPrecioSinImpuestos() {
    return precioSinImpuestos;
  }

  public void setPrecioSinImpuestos(Double precioSinImpuestos) {
    this.precioSinImpuestos = precioSinImpuestos;
  }

  public Double getPrecioConImpuestos() {
    return precioConImpuestos;
  }

  public void setPrecioConImpuestos(Double precioConImpuestos) {
    this.precioConImpuestos = precioConImpuestos;
  }

  public Double getDescuentoManual() {
    return descuentoManual;
  }

  public void setDescuentoManual(Double descuentoManual) {
    this.descuentoManual = descuentoManual;
  }

  /**
   * Unboxing a null result into a primitive, as in double q = getCantidad(), throws
   * NullPointerException, so check for null first.
   */
  public Double getCantidad() {
    return cantidad;
  }

  public void setCantidad(Double cantidad) {
    this.cantidad = cantidad;
  }

  public Double getCantidadMedida() {
    return cantidadMedida;
  }

  public void setCantidadMedida(Double cantidadMedida) {
    this.cantidadMedida = cantidadMedida;
  }

  public Double getImporte() {
    return importe;
  }

  public void setImporte(Double importe) {
    this.importe = importe;
  }

  public Double getPrecio() {
    return precio;
  }

  public void setPrecio(Double precio) {
    this.precio = precio;
  }

  public Double getPrecioTarifa() {
    return precioTarifa;
  }

  public void setPrecioTarifa(Double precioTarifa) {
    this.precioTarifa = precioTarifa;
  }
}
