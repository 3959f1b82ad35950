/*
 * Holds one promotion's data as a plain bean with package-private fields, so classes in this
 * package can also read those fields directly. ListPromocionDTO collects these objects in its
 * potentialPromotions list. Unlike LineaDTO, this class does not implement Serializable, so Java
 * object serialization rejects it.
 */
package es.jallarix.veritas.rest.model;

public class PromocionDTO {
	/**
	 * promotionTypeId and promotionId are separate identifiers; nothing here links one to the
	 * other.
	 */
	Long promotionTypeId;
	String description;
	Long promotionId;
  String accessCode;
  String access;
  String promotionImage;
  /**
   * A numeric code with no meaning assigned in this class; null when absent.
   */
  Integer discountType;
	String promotionText;
	/**
	 * Stored apart from description; neither one is filled from the other.
	 */
	String promotionTypeDescription;
  /**
   * A Boolean, so it may be null; unboxing a null in a condition throws NullPointerException.
   */
  Boolean exclusive;

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getAccessCode() {
    return accessCode;
  }

  public void setAccessCode(String accessCode) {
    this.accessCode = accessCode;
  }

  public Boolean getExclusive() {
    return exclusive;
  }

  public void setExclusive(Boolean exclusive) {
    this.exclusive = exclusive;
  }

  public String getAccess() {
    return access;
  }

  public void setAccess(String access) {
    this.access = access;
  }

  public Integer getDiscountType() {
    return discountType;
  }

  public void setDiscountType(Integer discountType) {
    this.discountType = discountType;
  }

  public String getPromotionImage() {
		return promotionImage;
	}

	public void setPromotionImage(String promotionImage) {
		this.promotionImage = promotionImage;
	}

	public Long getPromotionTypeId() {
		return promotionTypeId;
	}

	public void setPromotionTypeId(Long promotionTypeId) {
		this.promotionTypeId = promotionTypeId;
	}

	public String getPromotionText() {
		return promotionText;
	}

	public void setPromotionText(String promotionText) {
		this.promotionText = promotionText;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public String getPromotionTypeDescription() {
		return promotionTypeDescription;
	}

	public void setPromotionTypeDescription(String promotionTypeDescription) {
		this.promotionTypeDescription = promotionTypeDescription;
	}
}
