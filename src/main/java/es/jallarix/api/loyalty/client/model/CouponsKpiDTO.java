/*
 * Carries counts as Long, money figures as BigDecimal and one OffsetDateTime as a mutable model
 * whose JSON keys for Gson are fixed by the @SerializedName constants beside each field. Every
 * property can be set through a fluent method that returns this, so calls chain as new
 * CouponsKpiDTO().issued(5L).redeemed(2L), or through a void setter, and is read by a getter; none
 * of them checks or converts the value. All fields are object types, so anything unset or missing
 * from the JSON stays null. equals, hashCode and toString each walk the same nine fields, so a new
 * field needs adding to all three.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class CouponsKpiDTO {
  /**
   * The constant is public and also feeds the annotation, so editing its text renames the JSON key
   * Gson uses both when writing and when reading this field; the other SERIALIZED_NAME constants
   * work the same way.
   */
  public static final String SERIALIZED_NAME_ISSUED = "issued";
  @SerializedName(SERIALIZED_NAME_ISSUED)
  private Long issued;

  /**
   * BigDecimal keeps an exact decimal value together with its scale, so an amount set to new
   * BigDecimal("12.50") keeps two decimal places, and that scale takes part in equals and
   * hashCode.
   */
  public static final String SERIALIZED_NAME_ISSUED_AMOUNT = "issuedAmount";
  @SerializedName(SERIALIZED_NAME_ISSUED_AMOUNT)
  private BigDecimal issuedAmount;

  public static final String SERIALIZED_NAME_REDEEMED = "redeemed";
  @SerializedName(SERIALIZED_NAME_REDEEMED)
  private Long redeemed;

  public static final String SERIALIZED_NAME_REDEEMED_AMOUNT = "redeemedAmount";
  @SerializedName(SERIALIZED_NAME_REDEEMED_AMOUNT)
  private BigDecimal redeemedAmount;

  public static final String SERIALIZED_NAME_EXPIRED = "expired";
  @SerializedName(SERIALIZED_NAME_EXPIRED)
  private Long expired;

  public static final String SERIALIZED_NAME_EXPIRED_AMOUNT = "expiredAmount";
  @SerializedName(SERIALIZED_NAME_EXPIRED_AMOUNT)
  private BigDecimal expiredAmount;

  public static final String SERIALIZED_NAME_TOTAL_SALE = "totalSale";
  @SerializedName(SERIALIZED_NAME_TOTAL_SALE)
  private BigDecimal totalSale;

  public static final String SERIALIZED_NAME_TOTAL_DISCOUNT = "totalDiscount";
  @SerializedName(SERIALIZED_NAME_TOTAL_DISCOUNT)
  private BigDecimal totalDiscount;

  /**
   * OffsetDateTime stores a local date-time plus a UTC offset and its equals compares both, so the
   * same instant written with two different offsets gives unequal objects.
   */
  public static final String SERIALIZED_NAME_LAST_USE = "lastUse";
  @SerializedName(SERIALIZED_NAME_LAST_USE)
  private OffsetDateTime lastUse;

  /**
   * Stores the argument as given, null included, and returns this so further fluent calls can
   * follow; the eight other fluent methods behave the same way.
   */
  public CouponsKpiDTO issued(Long issued) {
    this.issued = issued;
    return this;
  }

   /**
   * Get issued
   * @return issued
  **/
  @ApiModelProperty(value = "")
  public Long getIssued() {
    // Returns null when the value was never set, so unboxing it straight into a long throws
    // NullPointerException; check for null first.
    return issued;
  }

  /**
   * JavaBean-style twin of issued(Long): same assignment, no return value.
   */
  public void setIssued(Long issued) {
    this.issued = issued;
  }

  public CouponsKpiDTO issuedAmount(BigDecimal issuedAmount) {
    this.issuedAmount = issuedAmount;
    return this;
  }

   /**
   * Get issuedAmount
   * @return issuedAmount
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getIssuedAmount() {
    // Compare amounts with compareTo when only the numeric value matters, since new
    // BigDecimal("2.5").equals(new BigDecimal("2.50")) is false.
    return issuedAmount;
  }

  public void setIssuedAmount(BigDecimal issuedAmount) {
    this.issuedAmount = issuedAmount;
  }

  public CouponsKpiDTO redeemed(Long redeemed) {
    this.redeemed = redeemed;
    return this;
  }

   /**
   * Get redeemed
   * @return redeemed
  **/
  @ApiModelProperty(value = "")
  public Long getRedeemed() {
    return redeemed;
  }

  public void setRedeemed(Long redeemed) {
    this.redeemed = redeemed;
  }

  public CouponsKpiDTO redeemedAmount(BigDecimal redeemedAmount) {
    this.redeemedAmount = redeemedAmount;
    return this;
  }

   /**
   * Get redeemedAmount
   * @return redeemedAmount
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getRedeemedAmount() {
    return redeemedAmount;
  }

  public void setRedeemedAmount(BigDecimal redeemedAmount) {
    this.redeemedAmount = redeemedAmount;
  }

  public CouponsKpiDTO expired(Long expired) {
    this.expired = expired;
    return this;
  }

   /**
   * Get expired
   * @return expired
  **/
  @ApiModelProperty(value = "")
  public Long getExpired() {
    return expired;
  }

  public void setExpired(Long expired) {
    this.expired = expired;
  }

  public CouponsKpiDTO expiredAmount(BigDecimal expiredAmount) {
    this.expiredAmount = expiredAmount;
    return this;
  }

   /**
   * Get expiredAmount
   * @return expiredAmount
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getExpiredAmount() {
    return expiredAmount;
  }

  public void setExpiredAmount(BigDecimal expiredAmount) {
    this.expiredAmount = expiredAmount;
  }

  public CouponsKpiDTO totalSale(BigDecimal totalSale) {
    this.totalSale = totalSale;
    return this;
  }

   /**
   * Get totalSale
   * @return totalSale
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getTotalSale() {
    return totalSale;
  }

  public void setTotalSale(BigDecimal totalSale) {
    this.totalSale = totalSale;
  }

  public CouponsKpiDTO totalDiscount(BigDecimal totalDiscount) {
    this.totalDiscount = totalDiscount;
    return this;
  }

   /**
   * Get totalDiscount
   * @return totalDiscount
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getTotalDiscount() {
    return totalDiscount;
  }

  public void setTotalDiscount(BigDecimal totalDiscount) {
    this.totalDiscount = totalDiscount;
  }

  /**
   * OffsetDateTime is immutable, so keeping the caller's reference cannot let later changes on the
   * caller's side alter this object.
   */
  public CouponsKpiDTO lastUse(OffsetDateTime lastUse) {
    this.lastUse = lastUse;
    return this;
  }

   /**
   * Get lastUse
   * @return lastUse
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getLastUse() {
    return lastUse;
  }

  public void setLastUse(OffsetDateTime lastUse) {
    this.lastUse = lastUse;
  }


  /**
   * Runtime classes are compared with getClass() instead of instanceof, so a subclass instance
   * never equals a CouponsKpiDTO even with identical fields, which keeps equals symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // null or any other runtime class returns false here, before the cast on the next statement
    // could fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CouponsKpiDTO couponsKpiDTO = (CouponsKpiDTO) o;
    // Objects.equals counts two nulls as equal and one null as unequal; with issuedAmount 10.0 on
    // one side and 10.00 on the other the result is false, because BigDecimal.equals also compares
    // scale.
    return Objects.equals(this.issued, couponsKpiDTO.issued) &&
        Objects.equals(this.issuedAmount, couponsKpiDTO.issuedAmount) &&
        Objects.equals(this.redeemed, couponsKpiDTO.redeemed) &&
        Objects.equals(this.redeemedAmount, couponsKpiDTO.redeemedAmount) &&
        Objects.equals(this.expired, couponsKpiDTO.expired) &&
        Objects.equals(this.expiredAmount, couponsKpiDTO.expiredAmount) &&
        Objects.equals(this.totalSale, couponsKpiDTO.totalSale) &&
        Objects.equals(this.totalDiscount, couponsKpiDTO.totalDiscount) &&
        Objects.equals(this.lastUse, couponsKpiDTO.lastUse);
  }

  @Override
  public int hashCode() {
    // Covers the same nine fields as equals, so equal objects hash alike; a null field contributes
    // 0, and the BigDecimal and OffsetDateTime hashes follow their own equals rules, scale and
    // offset included.
    return java.util.Objects.hash(issued, issuedAmount, redeemed, redeemedAmount, expired, expiredAmount, totalSale, totalDiscount, lastUse);
  }

  @Override
  public String toString() {
    // Produces a header line, one indented name: value line per field in declaration order, and a
    // closing brace; amounts print through BigDecimal.toString, which can use exponent notation
    // for some scales.
    StringBuilder sb = new StringBuilder();
    sb.append("class CouponsKpiDTO {\n");

    sb.append("    issued: ").append(toIndentedString(issued)).append("\n");
    sb.append("    issuedAmount: ").append(toIndentedString(issuedAmount)).append("\n");
    sb.append("    redeemed: ").append(toIndentedString(redeemed)).append("\n");
    sb.append("    redeemedAmount: ").append(toIndentedString(redeemedAmount)).append("\n");
    sb.append("    expired: ").append(toIndentedString(expired)).append("\n");
    sb.append("    expiredAmount: ").append(toIndentedString(expiredAmount)).append("\n");
    sb.append("    totalSale: ").append(toIndentedString(totalSale)).append("\n");
    sb.append("    totalDiscount: ").append(toIndentedString(totalDiscount)).append("\n");
    sb.append("    lastUse: ").append(toIndentedString(lastUse)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Each newline inside the value gets four spaces after it, so "x\ny" becomes "x\n    y" and
    // the second line starts at the same indent as the field names.
    return o.toString().replace("\n", "\n    ");
  }

}
