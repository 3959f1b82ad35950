/*
 * Carries a trigger's values as a Gson-mapped data object. It holds string identifiers, a code and
 * a description, the last-modification user and date, a raw byte array, and nested objects of
 * types TriggerData, TriggerAction and TriggerExecution. Each property has a chaining setter that
 * returns this, a getter and a void setter, and all three store the given reference as is. equals
 * and hashCode cover all eleven fields: the byte array is compared by content through Arrays, and
 * the nested objects through their own equals and hashCode. toString lists each field on its own
 * line and shifts the multi-line output of nested objects right by four spaces.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class TriggerDTO {
  public static final String SERIALIZED_NAME_TRIGGER_UID = "triggerUid";
  @SerializedName(SERIALIZED_NAME_TRIGGER_UID)
  private String triggerUid;

  public static final String SERIALIZED_NAME_TRIGGER_CODE = "triggerCode";
  @SerializedName(SERIALIZED_NAME_TRIGGER_CODE)
  private String triggerCode;

  public static final String SERIALIZED_NAME_TRIGGER_DESCRIPTION = "triggerDescription";
  @SerializedName(SERIALIZED_NAME_TRIGGER_DESCRIPTION)
  private String triggerDescription;

  public static final String SERIALIZED_NAME_LAST_MOD_USER_ID = "lastModUserId";
  @SerializedName(SERIALIZED_NAME_LAST_MOD_USER_ID)
  private Long lastModUserId;

  public static final String SERIALIZED_NAME_LAST_MOD_DATE = "lastModDate";
  @SerializedName(SERIALIZED_NAME_LAST_MOD_DATE)
  private OffsetDateTime lastModDate;

  public static final String SERIALIZED_NAME_ACTION_UID = "actionUid";
  @SerializedName(SERIALIZED_NAME_ACTION_UID)
  private String actionUid;

  public static final String SERIALIZED_NAME_LAST_TRIGGER_EXEC_UID = "lastTriggerExecUid";
  @SerializedName(SERIALIZED_NAME_LAST_TRIGGER_EXEC_UID)
  private String lastTriggerExecUid;

  /**
   * A byte[] inherits identity-based equals and hashCode, so equals and hashCode below use
   * Arrays.equals and Arrays.hashCode to compare it by content. Two DTOs whose distinct arrays
   * both hold {1, 2} therefore match.
   */
  public static final String SERIALIZED_NAME_TRIGGER_DATA = "triggerData";
  @SerializedName(SERIALIZED_NAME_TRIGGER_DATA)
  private byte[] triggerData;

  /**
   * The explicit null is the same as the default for a reference field. A new DTO starts with no
   * nested data, action or last execution, and Gson leaves them null when their keys are absent
   * from the JSON.
   */
  public static final String SERIALIZED_NAME_TRIGGER_DATA_OBJECT = "triggerDataObject";
  @SerializedName(SERIALIZED_NAME_TRIGGER_DATA_OBJECT)
  private TriggerData triggerDataObject = null;

  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  private TriggerAction action = null;

  public static final String SERIALIZED_NAME_LAST_EXECUTION = "lastExecution";
  @SerializedName(SERIALIZED_NAME_LAST_EXECUTION)
  private TriggerExecution lastExecution = null;

  /**
   * Chaining form: new TriggerDTO().triggerCode(c).action(a) returns the same object with both
   * fields set, exactly as two setter calls would.
   */
  public TriggerDTO triggerUid(String triggerUid) {
    this.triggerUid = triggerUid;
    return this;
  }

   /**
   * Get triggerUid
   * @return triggerUid
  **/
  @ApiModelProperty(value = "")
  public String getTriggerUid() {
    return triggerUid;
  }

  public void setTriggerUid(String triggerUid) {
    this.triggerUid = triggerUid;
  }

  public TriggerDTO triggerCode(String triggerCode) {
    this.triggerCode = triggerCode;
    return this;
  }

   /**
   * Get triggerCode
   * @return triggerCode
  **/
  @ApiModelProperty(value = "")
  public String getTriggerCode() {
    return triggerCode;
  }

  public void setTriggerCode(String triggerCode) {
    this.triggerCode = triggerCode;
  }

  public TriggerDTO triggerDescription(String triggerDescription) {
    this.triggerDescription = triggerDescription;
    return this;
  }

   /**
   * Get triggerDescription
   * @return triggerDescription
  **/
  @ApiModelProperty(value = "")
  public String getTriggerDescription() {
    return triggerDescription;
  }

  public void setTriggerDescription(String triggerDescription) {
    this.triggerDescription = triggerDescription;
  }

  public TriggerDTO lastModUserId(Long lastModUserId) {
    this.lastModUserId = lastModUserId;
    return this;
  }

   /**
   * Get lastModUserId
   * @return lastModUserId
  **/
  @ApiModelProperty(value = "")
  public Long getLastModUserId() {
    return lastModUserId;
  }

  public void setLastModUserId(Long lastModUserId) {
    this.lastModUserId = lastModUserId;
  }

  public TriggerDTO lastModDate(OffsetDateTime lastModDate) {
    this.lastModDate = lastModDate;
    return this;
  }

   /**
   * Get lastModDate
   * @return lastModDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getLastModDate() {
    return lastModDate;
  }

  public void setLastModDate(OffsetDateTime lastModDate) {
    this.lastModDate = lastModDate;
  }

  public TriggerDTO actionUid(String actionUid) {
    this.actionUid = actionUid;
    return this;
  }

   /**
   * Get actionUid
   * @return actionUid
  **/
  @ApiModelProperty(value = "")
  public String getActionUid() {
    return actionUid;
  }

  public void setActionUid(String actionUid) {
    this.actionUid = actionUid;
  }

  public TriggerDTO lastTriggerExecUid(String lastTriggerExecUid) {
    this.lastTriggerExecUid = lastTriggerExecUid;
    return this;
  }

   /**
   * Get lastTriggerExecUid
   * @return lastTriggerExecUid
  **/
  @ApiModelProperty(value = "")
  public String getLastTriggerExecUid() {
    return lastTriggerExecUid;
  }

  public void setLastTriggerExecUid(String lastTriggerExecUid) {
    this.lastTriggerExecUid = lastTriggerExecUid;
  }

  /**
   * Stores the caller's array itself, not a copy. Later writes into that array by the caller show
   * up in this DTO, in equals and in hashCode.
   */
  public TriggerDTO triggerData(byte[] triggerData) {
    this.triggerData = triggerData;
    return this;
  }

   /**
   * Get triggerData
   * @return triggerData
  **/
  @ApiModelProperty(value = "")
  public byte[] getTriggerData() {
    return triggerData;
  }

  public void setTriggerData(byte[] triggerData) {
    this.triggerData = triggerData;
  }

  public TriggerDTO triggerDataObject(TriggerData triggerDataObject) {
    this.triggerDataObject = triggerDataObject;
    return this;
  }

   /**
   * Get triggerDataObject
   * @return triggerDataObject
  **/
  @ApiModelProperty(value = "")
  public TriggerData getTriggerDataObject() {
    return triggerDataObject;
  }

  public void setTriggerDataObject(TriggerData triggerDataObject) {
    this.triggerDataObject = triggerDataObject;
  }

  public TriggerDTO action(TriggerAction action) {
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @ApiModelProperty(value = "")
  public TriggerAction getAction() {
    return action;
  }

  public void setAction(TriggerAction action) {
    this.action = action;
  }

  public TriggerDTO lastExecution(TriggerExecution lastExecution) {
    this.lastExecution = lastExecution;
    return this;
  }

   /**
   * Get lastExecution
   * @return lastExecution
  **/
  @ApiModelProperty(value = "")
  public TriggerExecution getLastExecution() {
    return lastExecution;
  }

  public void setLastExecution(TriggerExecution lastExecution) {
    this.lastExecution = lastExecution;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() instead of instanceof keeps equals symmetric: a subclass instance never equals a
    // plain TriggerDTO.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TriggerDTO triggerDTO = (TriggerDTO) o;
    // Arrays.equals is true when both arrays are null, or when they have the same length and
    // elements. So a null array and an empty one differ, while every other field uses
    // Objects.equals, where two nulls match.
    return Objects.equals(this.triggerUid, triggerDTO.triggerUid) &&
        Objects.equals(this.triggerCode, triggerDTO.triggerCode) &&
        Objects.equals(this.triggerDescription, triggerDTO.triggerDescription) &&
        Objects.equals(this.lastModUserId, triggerDTO.lastModUserId) &&
        Objects.equals(this.lastModDate, triggerDTO.lastModDate) &&
        Objects.equals(this.actionUid, triggerDTO.actionUid) &&
        Objects.equals(this.lastTriggerExecUid, triggerDTO.lastTriggerExecUid) &&
        Arrays.equals(this.triggerData, triggerDTO.triggerData) &&
        Objects.equals(this.triggerDataObject, triggerDTO.triggerDataObject) &&
        Objects.equals(this.action, triggerDTO.action) &&
        Objects.equals(this.lastExecution, triggerDTO.lastExecution);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode is passed instead of the array so the hash follows content, as equals does.
    // It yields 0 for a null array and 1 for an empty one, matching the null/empty split in
    // equals.
    return Objects.hash(triggerUid, triggerCode, triggerDescription, lastModUserId, lastModDate, actionUid, lastTriggerExecUid, Arrays.hashCode(triggerData), triggerDataObject, action, lastExecution);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TriggerDTO {\n");
    
    sb.append("    triggerUid: ").append(toIndentedString(triggerUid)).append("\n");
    sb.append("    triggerCode: ").append(toIndentedString(triggerCode)).append("\n");
    sb.append("    triggerDescription: ").append(toIndentedString(triggerDescription)).append("\n");
    sb.append("    lastModUserId: ").append(toIndentedString(lastModUserId)).append("\n");
    sb.append("    lastModDate: ").append(toIndentedString(lastModDate)).append("\n");
    sb.append("    actionUid: ").append(toIndentedString(actionUid)).append("\n");
    sb.append("    lastTriggerExecUid: ").append(toIndentedString(lastTriggerExecUid)).append("\n");
    // Arrays do not override toString, so this line prints the array type and identity hash ("[B@"
    // followed by hex digits), not the bytes. Two equal DTOs can therefore print differently.
    sb.append("    triggerData: ").append(toIndentedString(triggerData)).append("\n");
    // Nested objects print their own multi-line form, which toIndentedString shifts right by four
    // spaces so it sits under this key.
    sb.append("    triggerDataObject: ").append(toIndentedString(triggerDataObject)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    lastExecution: ").append(toIndentedString(lastExecution)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // String.replace swaps every newline, not just the first, so all lines after the first get the
    // extra indent. Text with no newline comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
