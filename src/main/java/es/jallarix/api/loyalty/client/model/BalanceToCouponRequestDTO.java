package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * BalanceToCouponRequestDTO
 */

public class BalanceToCouponRequestDTO {
  public static final String SERIALIZED_NAME_CARD_ID = "cardId";
  @SerializedName(SERIALIZED_NAME_CARD_ID)
  private Long cardId;

  public static final String SERIALIZED_NAME_AMOUNT = "amount";
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private BigDecimal amount;

  public static final String SERIALIZED_NAME_NEW_COUPON = "newCoupon";
  @SerializedName(SERIALIZED_NAME_NEW_COUPON)
  private NewCoupon newCoupon;


  public BalanceToCouponRequestDTO cardId(Long cardId) {
    
    this.cardId = cardId;
    return this;
  }

   /**
   * Get cardId
   * @return cardId
  **/
  @ApiModelProperty(value = "")
  public Long getCardId() {
    return cardId;
  }

  public void setCardId(Long cardId) {
    this.cardId = cardId;
  }


  public BalanceToCouponRequestDTO amount(BigDecimal amount) {
    
    this.amount = amount;
    return this;
  }

   /**
   * Get amount
   * @return amount
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }


  public BalanceToCouponRequestDTO newCoupon(NewCoupon newCoupon) {
    
    this.newCoupon = newCoupon;
    return this;
  }

   /**
   * Get newCoupon
   * @return newCoupon
  **/
  @ApiModelProperty(value = "")
  public NewCoupon getNewCoupon() {
    return newCoupon;
  }

  public void setNewCoupon(NewCoupon newCoupon) {
    this.newCoupon = newCoupon;
  }

}
