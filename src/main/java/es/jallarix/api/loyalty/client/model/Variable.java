/*
 * Gson model of one configuration entry, a string id and a string value read from the keys
 * variableId and value. It has getters only, so instances are filled by deserialization alone.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Variable
 */

public class Variable {
  public static final String SERIALIZED_NAME_VARIABLE_ID = "variableId";
  @SerializedName(SERIALIZED_NAME_VARIABLE_ID)
  private String variableId;

  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

   /**
   * Get variableId
   * @return variableId
  **/
  @ApiModelProperty(value = "")
  public String getVariableId() {
    return variableId;
  }

   /**
   * Get value
   * @return value
  **/
  @ApiModelProperty(value = "")
  public String getValue() {
    return value;
  }

}
