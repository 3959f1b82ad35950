/*
 * Gson response model of a coupon, holding a code and a name read from the couponCode and
 * couponName keys. It has getters only, so values come solely from deserialization, and a key
 * missing from the JSON leaves its field null.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * CouponDTO
 */

public class CouponDTO {
  public static final String SERIALIZED_NAME_COUPON_CODE = "couponCode";
  @SerializedName(SERIALIZED_NAME_COUPON_CODE)
  private String couponCode;

  public static final String SERIALIZED_NAME_COUPON_NAME = "couponName";
  @SerializedName(SERIALIZED_NAME_COUPON_NAME)
  private String couponName;

   /**
   * Get couponCode
   * @return couponCode
  **/
  @ApiModelProperty(value = "")
  public String getCouponCode() {
    return couponCode;
  }

   /**
   * Get couponName
   * @return couponName
  **/
  @ApiModelProperty(value = "")
  public String getCouponName() {
    return couponName;
  }
}
