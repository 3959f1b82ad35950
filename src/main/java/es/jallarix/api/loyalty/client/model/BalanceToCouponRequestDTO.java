/*
 * Gson request body for turning account balance into a coupon: a card id, an amount and new-coupon
 * data, each written under the JSON key held in its SERIALIZED_NAME constant. It has setters only,
 * so callers fill it and Gson reads the fields by reflection.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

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

  public void setCardId(Long cardId) {
    this.cardId = cardId;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public void setNewCoupon(NewCoupon newCoupon) {
    this.newCoupon = newCoupon;
  }

}
