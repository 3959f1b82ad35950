/*
 * Plain data object that Gson maps to and from JSON. It carries the same eight fields as
 * TriggerAction plus a nested TriggerActionExecution under the key lastActionExecution. It does
 * not extend TriggerAction and shares no code with it, so a change made to one class is not
 * reflected in the other. Each field has a fluent method that returns this and an ordinary setter,
 * and neither checks its input. equals, hashCode and toString cover all nine fields, including the
 * nested object.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * The class declares no constructor, so the implicit one leaves every field null except
 * actionData, which starts as an empty list.
 */
public class TriggerActionDTO {
  public static final String SERIALIZED_NAME_ACTION_UID = "actionUid";
  @SerializedName(SERIALIZED_NAME_ACTION_UID)
  private String actionUid;

  public static final String SERIALIZED_NAME_ACTION_TYPE = "actionType";
  /**
   * Boxed Integer, so an absent key stays null rather than 0; this class attaches no meaning to
   * particular values.
   */
  @SerializedName(SERIALIZED_NAME_ACTION_TYPE)
  private Integer actionType;

  public static final String SERIALIZED_NAME_MANUAL_EXECUTION = "manualExecution";
  @SerializedName(SERIALIZED_NAME_MANUAL_EXECUTION)
  private Boolean manualExecution;

  public static final String SERIALIZED_NAME_NEXT_EXECUTION_DATE = "nextExecutionDate";
  /**
   * OffsetDateTime equality compares both the local date-time and the offset, so the same instant
   * written with different offsets counts as a different value in equals.
   */
  @SerializedName(SERIALIZED_NAME_NEXT_EXECUTION_DATE)
  private OffsetDateTime nextExecutionDate;

  public static final String SERIALIZED_NAME_TIME_INTERVAL = "timeInterval";
  @SerializedName(SERIALIZED_NAME_TIME_INTERVAL)
  private String timeInterval;

  public static final String SERIALIZED_NAME_CRON_INTERVAL = "cronInterval";
  @SerializedName(SERIALIZED_NAME_CRON_INTERVAL)
  private String cronInterval;

  public static final String SERIALIZED_NAME_LAST_ACTION_EXEC_UID = "lastActionExecUid";
  @SerializedName(SERIALIZED_NAME_LAST_ACTION_EXEC_UID)
  private String lastActionExecUid;

  public static final String SERIALIZED_NAME_ACTION_DATA = "actionData";
  /**
   * Starting with an empty list lets addActionDataItem work on a new object without a prior set.
   */
  @SerializedName(SERIALIZED_NAME_ACTION_DATA)
  private List<byte[]> actionData = new ArrayList<>();

  public static final String SERIALIZED_NAME_LAST_ACTION_EXECUTION = "lastActionExecution";
  /**
   * The explicit null matches the default for an object field; the nested execution stays absent
   * until a caller or Gson supplies one.
   */
  @SerializedName(SERIALIZED_NAME_LAST_ACTION_EXECUTION)
  private TriggerActionExecution lastActionExecution = null;

  public TriggerActionDTO actionUid(String actionUid) {
    this.actionUid = actionUid;
    return this;
  }

  @ApiModelProperty("")

  public String getActionUid() {
    return actionUid;
  }

  public void setActionUid(String actionUid) {
    this.actionUid = actionUid;
  }

  public TriggerActionDTO actionType(Integer actionType) {
    this.actionType = actionType;
    return this;
  }

  @ApiModelProperty("")

  public Integer getActionType() {
    return actionType;
  }

  public void setActionType(Integer actionType) {
    this.actionType = actionType;
  }

  public TriggerActionDTO manualExecution(Boolean manualExecution) {
    this.manualExecution = manualExecution;
    return this;
  }

  @ApiModelProperty("")

  public Boolean getManualExecution() {
    return manualExecution;
  }

  public void setManualExecution(Boolean manualExecution) {
    this.manualExecution = manualExecution;
  }

  public TriggerActionDTO nextExecutionDate(OffsetDateTime nextExecutionDate) {
    this.nextExecutionDate = nextExecutionDate;
    return this;
  }

  @ApiModelProperty("")

  public OffsetDateTime getNextExecutionDate() {
    return nextExecutionDate;
  }

  public void setNextExecutionDate(OffsetDateTime nextExecutionDate) {
    this.nextExecutionDate = nextExecutionDate;
  }

  public TriggerActionDTO timeInterval(String timeInterval) {
    this.timeInterval = timeInterval;
    return this;
  }

  @ApiModelProperty("")

  public String getTimeInterval() {
    return timeInterval;
  }

  public void setTimeInterval(String timeInterval) {
    this.timeInterval = timeInterval;
  }

  public TriggerActionDTO cronInterval(String cronInterval) {
    this.cronInterval = cronInterval;
    return this;
  }

  @ApiModelProperty("")

  public String getCronInterval() {
    return cronInterval;
  }

  public void setCronInterval(String cronInterval) {
    this.cronInterval = cronInterval;
  }

  public TriggerActionDTO lastActionExecUid(String lastActionExecUid) {
    this.lastActionExecUid = lastActionExecUid;
    return this;
  }

  @ApiModelProperty("")

  public String getLastActionExecUid() {
    return lastActionExecUid;
  }

  public void setLastActionExecUid(String lastActionExecUid) {
    this.lastActionExecUid = lastActionExecUid;
  }

  /**
   * Keeps the caller's list reference, without copying it, so later edits to that list show
   * through this object; null replaces the list entirely.
   */
  public TriggerActionDTO actionData(List<byte[]> actionData) {
    this.actionData = actionData;
    return this;
  }

  public TriggerActionDTO addActionDataItem(byte[] actionDataItem) {
    // Re-creates the list if null was stored earlier, so appending does not fail with a
    // NullPointerException after setActionData(null).
    if (this.actionData == null) {
      this.actionData = new ArrayList<>();
    }
    this.actionData.add(actionDataItem);
    return this;
  }

  @ApiModelProperty("")

  public List<byte[]> getActionData() {
    return actionData;
  }

  public void setActionData(List<byte[]> actionData) {
    this.actionData = actionData;
  }

  /**
   * Stores the reference as given, so later changes to that execution object also change this
   * object's equals and hashCode results.
   */
  public TriggerActionDTO lastActionExecution(TriggerActionExecution lastActionExecution) {
    this.lastActionExecution = lastActionExecution;
    return this;
  }

   /**
   * Get lastActionExecution
   * @return lastActionExecution
  **/
  @ApiModelProperty(value = "")

  public TriggerActionExecution getLastActionExecution() {
    // Returns the stored object itself rather than a copy; it is null if no execution was ever
    // set.
    return lastActionExecution;
  }

  public void setLastActionExecution(TriggerActionExecution lastActionExecution) {
    this.lastActionExecution = lastActionExecution;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the check uses getClass(), a TriggerActionDTO and a TriggerAction holding identical
    // values are never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TriggerActionDTO triggerActionDTO = (TriggerActionDTO) o;
    // The nested execution is compared through its own equals method, and the list through
    // List.equals, which checks element by element in order.
    return Objects.equals(this.actionUid, triggerActionDTO.actionUid) &&
        Objects.equals(this.actionType, triggerActionDTO.actionType) &&
        Objects.equals(this.manualExecution, triggerActionDTO.manualExecution) &&
        Objects.equals(this.nextExecutionDate, triggerActionDTO.nextExecutionDate) &&
        Objects.equals(this.timeInterval, triggerActionDTO.timeInterval) &&
        Objects.equals(this.cronInterval, triggerActionDTO.cronInterval) &&
        Objects.equals(this.lastActionExecUid, triggerActionDTO.lastActionExecUid) &&
        Objects.equals(this.actionData, triggerActionDTO.actionData) &&
        Objects.equals(this.lastActionExecution, triggerActionDTO.lastActionExecution);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the nine fields equals compares, so equal objects hash alike; mutating the
    // list or the nested object afterwards changes the hash.
    return Objects.hash(actionUid, actionType, manualExecution, nextExecutionDate, timeInterval, cronInterval, lastActionExecUid, actionData, lastActionExecution);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TriggerActionDTO {\n");
    sb.append("    actionUid: ").append(toIndentedString(actionUid)).append("\n");
    sb.append("    actionType: ").append(toIndentedString(actionType)).append("\n");
    sb.append("    manualExecution: ").append(toIndentedString(manualExecution)).append("\n");
    sb.append("    nextExecutionDate: ").append(toIndentedString(nextExecutionDate)).append("\n");
    sb.append("    timeInterval: ").append(toIndentedString(timeInterval)).append("\n");
    sb.append("    cronInterval: ").append(toIndentedString(cronInterval)).append("\n");
    sb.append("    lastActionExecUid: ").append(toIndentedString(lastActionExecUid)).append("\n");
    sb.append("    actionData: ").append(toIndentedString(actionData)).append("\n");
    // A multi-line nested value gets four extra spaces on each following line, so a nested "class
    // X {\n    f: 1\n}" prints with its inner line at eight spaces and its closing brace at four.
    sb.append("    lastActionExecution: ").append(toIndentedString(lastActionExecution)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the literal text null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
