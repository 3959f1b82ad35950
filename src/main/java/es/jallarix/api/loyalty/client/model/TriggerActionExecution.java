/*
 * Carries nine nullable values between JSON and Java code: three string identifiers, a manual
 * flag, start and end timestamps, a user id, and a status id with text. Gson reads and writes each
 * field under the key held in its constant. Each property has a chaining setter that returns the
 * same instance, a getter and a void setter. All three touch the same field with no checks, so any
 * field may be null. equals and hashCode both read all nine fields, and toString prints them one
 * per line with nested text indented by toIndentedString.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class TriggerActionExecution {
  /**
   * The key constants are public so code that builds or reads raw JSON can use the same name Gson
   * maps to the field. Changing a string changes the JSON key, not the Java name.
   */
  public static final String SERIALIZED_NAME_ACC_EXECUTION_UID = "accExecutionUid";
  @SerializedName(SERIALIZED_NAME_ACC_EXECUTION_UID)
  private String accExecutionUid;

  public static final String SERIALIZED_NAME_TRIGGER_EXEC_UID = "triggerExecUid";
  @SerializedName(SERIALIZED_NAME_TRIGGER_EXEC_UID)
  private String triggerExecUid;

  public static final String SERIALIZED_NAME_ACTION_UID = "actionUid";
  @SerializedName(SERIALIZED_NAME_ACTION_UID)
  private String actionUid;

  /**
   * The flag is a boxed Boolean, so it has three states: null, true and false. Unboxing a null
   * from getManualExecution into a boolean throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_MANUAL_EXECUTION = "manualExecution";
  @SerializedName(SERIALIZED_NAME_MANUAL_EXECUTION)
  private Boolean manualExecution;

  /**
   * OffsetDateTime's equals compares both the local date-time and the offset. So 10:00+01:00 and
   * 09:00Z, the same instant, make two otherwise identical executions unequal.
   */
  public static final String SERIALIZED_NAME_START_DATE = "startDate";
  @SerializedName(SERIALIZED_NAME_START_DATE)
  private OffsetDateTime startDate;

  public static final String SERIALIZED_NAME_END_DATE = "endDate";
  @SerializedName(SERIALIZED_NAME_END_DATE)
  private OffsetDateTime endDate;

  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private Long userId;

  public static final String SERIALIZED_NAME_STATUS_ID = "statusId";
  @SerializedName(SERIALIZED_NAME_STATUS_ID)
  private Long statusId;

  public static final String SERIALIZED_NAME_STATUS_TEXT = "statusText";
  @SerializedName(SERIALIZED_NAME_STATUS_TEXT)
  private String statusText;

  /**
   * Does the same assignment as setAccExecutionUid but returns this, so calls chain. For example,
   * new TriggerActionExecution().actionUid(a).statusId(2L) yields one object with both fields set.
   */
  public TriggerActionExecution accExecutionUid(String accExecutionUid) {
    this.accExecutionUid = accExecutionUid;
    return this;
  }

   /**
   * Get accExecutionUid
   * @return accExecutionUid
  **/
  @ApiModelProperty(value = "")
  public String getAccExecutionUid() {
    return accExecutionUid;
  }

  public void setAccExecutionUid(String accExecutionUid) {
    this.accExecutionUid = accExecutionUid;
  }

  public TriggerActionExecution triggerExecUid(String triggerExecUid) {
    this.triggerExecUid = triggerExecUid;
    return this;
  }

   /**
   * Get triggerExecUid
   * @return triggerExecUid
  **/
  @ApiModelProperty(value = "")
  public String getTriggerExecUid() {
    return triggerExecUid;
  }

  public void setTriggerExecUid(String triggerExecUid) {
    this.triggerExecUid = triggerExecUid;
  }

  public TriggerActionExecution actionUid(String actionUid) {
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

  public TriggerActionExecution manualExecution(Boolean manualExecution) {
    this.manualExecution = manualExecution;
    return this;
  }

   /**
   * Get manualExecution
   * @return manualExecution
  **/
  @ApiModelProperty(value = "")
  public Boolean getManualExecution() {
    return manualExecution;
  }

  public void setManualExecution(Boolean manualExecution) {
    this.manualExecution = manualExecution;
  }

  public TriggerActionExecution startDate(OffsetDateTime startDate) {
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

  public TriggerActionExecution endDate(OffsetDateTime endDate) {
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

  public TriggerActionExecution userId(Long userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @ApiModelProperty(value = "")
  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public TriggerActionExecution statusId(Long statusId) {
    this.statusId = statusId;
    return this;
  }

   /**
   * Get statusId
   * @return statusId
  **/
  @ApiModelProperty(value = "")
  public Long getStatusId() {
    return statusId;
  }

  public void setStatusId(Long statusId) {
    this.statusId = statusId;
  }

  public TriggerActionExecution statusText(String statusText) {
    this.statusText = statusText;
    return this;
  }

   /**
   * Get statusText
   * @return statusText
  **/
  @ApiModelProperty(value = "")
  public String getStatusText() {
    return statusText;
  }

  public void setStatusText(String statusText) {
    this.statusText = statusText;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means a subclass instance never equals a plain
    // instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TriggerActionExecution triggerActionExecution = (TriggerActionExecution) o;
    // Objects.equals counts two nulls as equal, so two freshly built instances compare equal.
    // Every field takes part, so a new field must be added here and in hashCode together.
    return Objects.equals(this.accExecutionUid, triggerActionExecution.accExecutionUid) &&
        Objects.equals(this.triggerExecUid, triggerActionExecution.triggerExecUid) &&
        Objects.equals(this.actionUid, triggerActionExecution.actionUid) &&
        Objects.equals(this.manualExecution, triggerActionExecution.manualExecution) &&
        Objects.equals(this.startDate, triggerActionExecution.startDate) &&
        Objects.equals(this.endDate, triggerActionExecution.endDate) &&
        Objects.equals(this.userId, triggerActionExecution.userId) &&
        Objects.equals(this.statusId, triggerActionExecution.statusId) &&
        Objects.equals(this.statusText, triggerActionExecution.statusText);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the nine values in an array and combines their hash codes, with null
    // counting as 0. It lists the same fields as equals, so equal objects get equal hashes.
    return Objects.hash(accExecutionUid, triggerExecUid, actionUid, manualExecution, startDate, endDate, userId, statusId, statusText);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field is written on its own line after a four-space indent. For example, a null
    // statusText appears as "    statusText: null".
    sb.append("class TriggerActionExecution {\n");
    
    sb.append("    accExecutionUid: ").append(toIndentedString(accExecutionUid)).append("\n");
    sb.append("    triggerExecUid: ").append(toIndentedString(triggerExecUid)).append("\n");
    sb.append("    actionUid: ").append(toIndentedString(actionUid)).append("\n");
    sb.append("    manualExecution: ").append(toIndentedString(manualExecution)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    statusId: ").append(toIndentedString(statusId)).append("\n");
    sb.append("    statusText: ").append(toIndentedString(statusText)).append("\n");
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
    // For example, a nested value printing as "class A {\n    x: 1\n}" becomes "class A {\n
    // x: 1\n    }", so it lines up under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
