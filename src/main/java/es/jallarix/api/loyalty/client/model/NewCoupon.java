/*
 * Carries sixteen values that Gson maps to and from JSON keys given by the SERIALIZED_NAME
 * constants. They include two offset timestamps, a BigDecimal amount and a list of CouponLinkKey
 * entries. Each value has a getter, a void setter and a chaining method returning this, and links
 * also has addLinksItem, which creates the list again if it is null. The ApiModelProperty
 * annotations mark couponName and promotionId as required, but this class never checks them, so
 * either may still be null. equals, hashCode and toString cover all sixteen fields in declaration
 * order.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * NewCoupon
 */

public class NewCoupon {
  public static final String SERIALIZED_NAME_COUPON_CODE = "couponCode";
  @SerializedName(SERIALIZED_NAME_COUPON_CODE)
  private String couponCode;

  public static final String SERIALIZED_NAME_COUPON_NAME = "couponName";
  @SerializedName(SERIALIZED_NAME_COUPON_NAME)
  private String couponName;

  public static final String SERIALIZED_NAME_COUPON_DESCRIPTION = "couponDescription";
  @SerializedName(SERIALIZED_NAME_COUPON_DESCRIPTION)
  private String couponDescription;

  public static final String SERIALIZED_NAME_START_DATE = "startDate";
  /**
   * startDate and endDate are stored as given; nothing here compares them, so an endDate earlier
   * than startDate is kept unchanged.
   */
  @SerializedName(SERIALIZED_NAME_START_DATE)
  private OffsetDateTime startDate;

  public static final String SERIALIZED_NAME_END_DATE = "endDate";
  @SerializedName(SERIALIZED_NAME_END_DATE)
  private OffsetDateTime endDate;

  public static final String SERIALIZED_NAME_MANUAL_SELECTION = "manualSelection";
  /**
   * Boolean rather than boolean, so an unset flag is null instead of false.
   */
  @SerializedName(SERIALIZED_NAME_MANUAL_SELECTION)
  private Boolean manualSelection;

  public static final String SERIALIZED_NAME_COUPON_TYPE_CODE = "couponTypeCode";
  @SerializedName(SERIALIZED_NAME_COUPON_TYPE_CODE)
  private String couponTypeCode;

  public static final String SERIALIZED_NAME_PROMOTION_ID = "promotionId";
  @SerializedName(SERIALIZED_NAME_PROMOTION_ID)
  private Long promotionId;

  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  /**
   * priority, promotionId, loyalCustomerId and customerMaxUses are all Long rather than long, so
   * each stays null when unset instead of becoming 0.
   */
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Long priority;

  public static final String SERIALIZED_NAME_BALANCE = "balance";
  /**
   * BigDecimal keeps the amount exact, but its equals also compares scale, so 5.0 and 5.00 are not
   * equal values.
   */
  @SerializedName(SERIALIZED_NAME_BALANCE)
  private BigDecimal balance;

  public static final String SERIALIZED_NAME_IMAGE_URL = "imageUrl";
  @SerializedName(SERIALIZED_NAME_IMAGE_URL)
  private String imageUrl;

  public static final String SERIALIZED_NAME_LOYAL_CUSTOMER_ID = "loyalCustomerId";
  @SerializedName(SERIALIZED_NAME_LOYAL_CUSTOMER_ID)
  private Long loyalCustomerId;

  public static final String SERIALIZED_NAME_CUSTOMER_MAX_USES = "customerMaxUses";
  @SerializedName(SERIALIZED_NAME_CUSTOMER_MAX_USES)
  private Long customerMaxUses;

  public static final String SERIALIZED_NAME_CREATED_BY_CLASS_ID = "createdByClassId";
  @SerializedName(SERIALIZED_NAME_CREATED_BY_CLASS_ID)
  private String createdByClassId;

  public static final String SERIALIZED_NAME_CREATED_BY_OBJECT_ID = "createdByObjectId";
  @SerializedName(SERIALIZED_NAME_CREATED_BY_OBJECT_ID)
  private String createdByObjectId;

  public static final String SERIALIZED_NAME_LINKS = "links";
  /**
   * Starts as an empty ArrayList, so a new bean returns an empty list; links(null) or
   * setLinks(null) can replace it with null, which addLinksItem guards against.
   */
  @SerializedName(SERIALIZED_NAME_LINKS)
  private List<CouponLinkKey> links = new ArrayList<CouponLinkKey>();


  /**
   * Assigns and returns this same instance, so several fields can be set in one chained expression
   * before the bean is used.
   */
  public NewCoupon couponCode(String couponCode) {
    
    this.couponCode = couponCode;
    return this;
  }

   /**
   * Get couponCode
   * @return couponCode
  **/
  @ApiModelProperty(value = "")
  public String getCouponCode() {
    return couponCode;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }


  /**
   * couponName is marked required in the annotation on its getter, yet this method and
   * setCouponName both accept null without complaint.
   */
  public NewCoupon couponName(String couponName) {
    
    this.couponName = couponName;
    return this;
  }

   /**
   * Get couponName
   * @return couponName
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCouponName() {
    // Returns whatever was stored, including null when no name was set, despite the required flag
    // in the annotation.
    return couponName;
  }

  public void setCouponName(String couponName) {
    this.couponName = couponName;
  }


  public NewCoupon couponDescription(String couponDescription) {
    
    this.couponDescription = couponDescription;
    return this;
  }

   /**
   * Get couponDescription
   * @return couponDescription
  **/
  @ApiModelProperty(value = "")
  public String getCouponDescription() {
    return couponDescription;
  }

  public void setCouponDescription(String couponDescription) {
    this.couponDescription = couponDescription;
  }


  public NewCoupon startDate(OffsetDateTime startDate) {
    
    this.startDate = startDate;
    return this;
  }

   /**
   * Get startDate
   * @return startDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(OffsetDateTime startDate) {
    this.startDate = startDate;
  }


  public NewCoupon endDate(OffsetDateTime endDate) {
    
    this.endDate = endDate;
    return this;
  }

   /**
   * Get endDate
   * @return endDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getEndDate() {
    return endDate;
  }

  public void setEndDate(OffsetDateTime endDate) {
    this.endDate = endDate;
  }


  public NewCoupon manualSelection(Boolean manualSelection) {
    
    this.manualSelection = manualSelection;
    return this;
  }

   /**
   * Get manualSelection
   * @return manualSelection
  **/
  @ApiModelProperty(value = "")
  public Boolean getManualSelection() {
    return manualSelection;
  }

  public void setManualSelection(Boolean manualSelection) {
    this.manualSelection = manualSelection;
  }


  public NewCoupon couponTypeCode(String couponTypeCode) {
    
    this.couponTypeCode = couponTypeCode;
    return this;
  }

   /**
   * Get couponTypeCode
   * @return couponTypeCode
  **/
  @ApiModelProperty(value = "")
  public String getCouponTypeCode() {
    return couponTypeCode;
  }

  public void setCouponTypeCode(String couponTypeCode) {
    this.couponTypeCode = couponTypeCode;
  }


  /**
   * promotionId is also marked required in its getter's annotation, but this method stores null
   * just as readily as a number.
   */
  public NewCoupon promotionId(Long promotionId) {
    
    this.promotionId = promotionId;
    return this;
  }

   /**
   * Get promotionId
   * @return promotionId
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getPromotionId() {
    return promotionId;
  }

  public void setPromotionId(Long promotionId) {
    this.promotionId = promotionId;
  }


  public NewCoupon priority(Long priority) {
    
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @ApiModelProperty(value = "")
  public Long getPriority() {
    return priority;
  }

  public void setPriority(Long priority) {
    this.priority = priority;
  }


  /**
   * Stores the given BigDecimal object; its scale is kept as given and later affects both equals
   * and toString.
   */
  public NewCoupon balance(BigDecimal balance) {
    
    this.balance = balance;
    return this;
  }

   /**
   * Get balance
   * @return balance
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getBalance() {
    return balance;
  }

  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  }


  public NewCoupon imageUrl(String imageUrl) {
    
    this.imageUrl = imageUrl;
    return this;
  }

   /**
   * Get imageUrl
   * @return imageUrl
  **/
  @ApiModelProperty(value = "")
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }


  public NewCoupon loyalCustomerId(Long loyalCustomerId) {
    
    this.loyalCustomerId = loyalCustomerId;
    return this;
  }

   /**
   * Get loyalCustomerId
   * @return loyalCustomerId
  **/
  @ApiModelProperty(value = "")
  public Long getLoyalCustomerId() {
    return loyalCustomerId;
  }

  public void setLoyalCustomerId(Long loyalCustomerId) {
    this.loyalCustomerId = loyalCustomerId;
  }


  public NewCoupon customerMaxUses(Long customerMaxUses) {
    
    this.customerMaxUses = customerMaxUses;
    return this;
  }

   /**
   * Get customerMaxUses
   * @return customerMaxUses
  **/
  @ApiModelProperty(value = "")
  public Long getCustomerMaxUses() {
    return customerMaxUses;
  }

  public void setCustomerMaxUses(Long customerMaxUses) {
    this.customerMaxUses = customerMaxUses;
  }


  public NewCoupon createdByClassId(String createdByClassId) {
    
    this.createdByClassId = createdByClassId;
    return this;
  }

   /**
   * Get createdByClassId
   * @return createdByClassId
  **/
  @ApiModelProperty(value = "")
  public String getCreatedByClassId() {
    return createdByClassId;
  }

  public void setCreatedByClassId(String createdByClassId) {
    this.createdByClassId = createdByClassId;
  }


  public NewCoupon createdByObjectId(String createdByObjectId) {
    
    this.createdByObjectId = createdByObjectId;
    return this;
  }

   /**
   * Get createdByObjectId
   * @return createdByObjectId
  **/
  @ApiModelProperty(value = "")
  public String getCreatedByObjectId() {
    return createdByObjectId;
  }

  public void setCreatedByObjectId(String createdByObjectId) {
    this.createdByObjectId = createdByObjectId;
  }


  /**
   * Keeps a reference to the caller's list rather than a copy, so later changes to that list are
   * visible through this coupon, and an unmodifiable list makes addLinksItem throw
   * UnsupportedOperationException.
   */
  public NewCoupon links(List<CouponLinkKey> links) {
    
    this.links = links;
    return this;
  }

  /**
   * Appends one entry, first creating an empty ArrayList if links is null; a null entry is
   * accepted and kept. From a new bean, three calls produce a list of size 3 in call order.
   */
  public NewCoupon addLinksItem(CouponLinkKey linksItem) {
    if (this.links == null) {
      this.links = new ArrayList<CouponLinkKey>();
    }
    this.links.add(linksItem);
    return this;
  }

   /**
   * Get links
   * @return links
  **/
  @ApiModelProperty(value = "")
  public List<CouponLinkKey> getLinks() {
    // Returns the stored list itself, so changing it changes this bean's equals and hashCode
    // results.
    return links;
  }

  public void setLinks(List<CouponLinkKey> links) {
    this.links = links;
  }


  /**
   * Two coupons are equal only when both are exactly NewCoupon and all sixteen fields match under
   * Objects.equals, with null matching null. Coupons that differ only in balance, 5.0 against
   * 5.00, are unequal because BigDecimal.equals compares scale.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means a subclass instance never equals a plain NewCoupon, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NewCoupon newCoupon = (NewCoupon) o;
    return Objects.equals(this.couponCode, newCoupon.couponCode) &&
        Objects.equals(this.couponName, newCoupon.couponName) &&
        Objects.equals(this.couponDescription, newCoupon.couponDescription) &&
        Objects.equals(this.startDate, newCoupon.startDate) &&
        Objects.equals(this.endDate, newCoupon.endDate) &&
        Objects.equals(this.manualSelection, newCoupon.manualSelection) &&
        Objects.equals(this.couponTypeCode, newCoupon.couponTypeCode) &&
        Objects.equals(this.promotionId, newCoupon.promotionId) &&
        Objects.equals(this.priority, newCoupon.priority) &&
        Objects.equals(this.balance, newCoupon.balance) &&
        Objects.equals(this.imageUrl, newCoupon.imageUrl) &&
        Objects.equals(this.loyalCustomerId, newCoupon.loyalCustomerId) &&
        Objects.equals(this.customerMaxUses, newCoupon.customerMaxUses) &&
        Objects.equals(this.createdByClassId, newCoupon.createdByClassId) &&
        Objects.equals(this.createdByObjectId, newCoupon.createdByObjectId) &&
        Objects.equals(this.links, newCoupon.links);
  }

  /**
   * Hashes the same sixteen fields in the same order as equals, so equal coupons get equal hashes.
   * Mutating any field, or adding to links, after the bean is used as a HashMap key or HashSet
   * element leaves it under a stale hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(couponCode, couponName, couponDescription, startDate, endDate, manualSelection, couponTypeCode, promotionId, priority, balance, imageUrl, loyalCustomerId, customerMaxUses, createdByClassId, createdByObjectId, links);
  }


  /**
   * Produces a header line, one indented name: value line per field, and a closing brace; any
   * unset field shows as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NewCoupon {\n");
    
    sb.append("    couponCode: ").append(toIndentedString(couponCode)).append("\n");
    sb.append("    couponName: ").append(toIndentedString(couponName)).append("\n");
    sb.append("    couponDescription: ").append(toIndentedString(couponDescription)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    manualSelection: ").append(toIndentedString(manualSelection)).append("\n");
    sb.append("    couponTypeCode: ").append(toIndentedString(couponTypeCode)).append("\n");
    sb.append("    promotionId: ").append(toIndentedString(promotionId)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    // balance prints through BigDecimal.toString, which can use exponent notation, so a value
    // built from "1E+3" shows as 1E+3 rather than 1000.
    sb.append("    balance: ").append(toIndentedString(balance)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("    loyalCustomerId: ").append(toIndentedString(loyalCustomerId)).append("\n");
    sb.append("    customerMaxUses: ").append(toIndentedString(customerMaxUses)).append("\n");
    sb.append("    createdByClassId: ").append(toIndentedString(createdByClassId)).append("\n");
    sb.append("    createdByObjectId: ").append(toIndentedString(createdByObjectId)).append("\n");
    // links prints through the list's own toString, for example [] when empty, with each
    // CouponLinkKey rendered by its own toString.
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null instead of failing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Each newline in the value gains four spaces after it, so "x\ny" becomes "x\n    y" and
    // nested model text lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
