/*
 * Holds the values of a trigger's data as a Gson-mapped data object: store and sales-channel ids,
 * purchase date bounds and day counts, an amount, purchase and unit counts, two lists of byte
 * arrays, and a SQL string. Each property has a chaining setter, a getter and a void setter that
 * assign the field directly. The two list properties also have an add method that appends one
 * array to the current list. Both lists start as empty ArrayLists, but the setters accept any
 * list, including null, so the add methods create a list when they find none. equals and hashCode
 * cover all twelve fields, and toString prints each on its own line.
 */
package es.jallarix.api.loyalty.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class TriggerData {
  public static final String SERIALIZED_NAME_STORE_ID = "storeId";
  @SerializedName(SERIALIZED_NAME_STORE_ID)
  private String storeId;

  public static final String SERIALIZED_NAME_SALES_CHANNEL_ID = "salesChannelId";
  @SerializedName(SERIALIZED_NAME_SALES_CHANNEL_ID)
  private String salesChannelId;

  /**
   * The date bounds and the day counts are separate nullable fields stored as given. A start after
   * its end, or a negative day count, passes through unchanged.
   */
  public static final String SERIALIZED_NAME_START_PURCHASE_DATE = "startPurchaseDate";
  @SerializedName(SERIALIZED_NAME_START_PURCHASE_DATE)
  private OffsetDateTime startPurchaseDate;

  public static final String SERIALIZED_NAME_END_PURCHASE_DATE = "endPurchaseDate";
  @SerializedName(SERIALIZED_NAME_END_PURCHASE_DATE)
  private OffsetDateTime endPurchaseDate;

  public static final String SERIALIZED_NAME_START_PURCHASE_DAYS = "startPurchaseDays";
  @SerializedName(SERIALIZED_NAME_START_PURCHASE_DAYS)
  private Integer startPurchaseDays;

  public static final String SERIALIZED_NAME_END_PURCHASE_DAYS = "endPurchaseDays";
  @SerializedName(SERIALIZED_NAME_END_PURCHASE_DAYS)
  private Integer endPurchaseDays;

  /**
   * BigDecimal's equals also compares scale. So 10.0 and 10.00 make two TriggerData objects
   * unequal, even though compareTo treats the amounts as the same.
   */
  public static final String SERIALIZED_NAME_PURCHASE_AMOUNT = "purchaseAmount";
  @SerializedName(SERIALIZED_NAME_PURCHASE_AMOUNT)
  private BigDecimal purchaseAmount;

  public static final String SERIALIZED_NAME_PURCHASE_COUNT = "purchaseCount";
  @SerializedName(SERIALIZED_NAME_PURCHASE_COUNT)
  private Integer purchaseCount;

  public static final String SERIALIZED_NAME_UNITS_COUNT = "unitsCount";
  @SerializedName(SERIALIZED_NAME_UNITS_COUNT)
  private Integer unitsCount;

  /**
   * Starting with an empty ArrayList lets a new object be iterated or appended to without a null
   * check. Gson replaces the list when the key is present in the JSON.
   */
  public static final String SERIALIZED_NAME_CATALOG_FILTERS = "catalogFilters";
  @SerializedName(SERIALIZED_NAME_CATALOG_FILTERS)
  private List<byte[]> catalogFilters = new ArrayList<>();

  public static final String SERIALIZED_NAME_CUSTOMER_FILTERS = "customerFilters";
  @SerializedName(SERIALIZED_NAME_CUSTOMER_FILTERS)
  private List<byte[]> customerFilters = new ArrayList<>();

  public static final String SERIALIZED_NAME_SQL = "sql";
  @SerializedName(SERIALIZED_NAME_SQL)
  private String sql;

  public TriggerData storeId(String storeId) {
    this.storeId = storeId;
    return this;
  }

   /**
   * Get storeId
   * @return storeId
  **/
  @ApiModelProperty(value = "")
  public String getStoreId() {
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }

  public TriggerData salesChannelId(String salesChannelId) {
    this.salesChannelId = salesChannelId;
    return this;
  }

   /**
   * Get salesChannelId
   * @return salesChannelId
  **/
  @ApiModelProperty(value = "")
  public String getSalesChannelId() {
    return salesChannelId;
  }

  public void setSalesChannelId(String salesChannelId) {
    this.salesChannelId = salesChannelId;
  }

  public TriggerData startPurchaseDate(OffsetDateTime startPurchaseDate) {
    this.startPurchaseDate = startPurchaseDate;
    return this;
  }

   /**
   * Get startPurchaseDate
   * @return startPurchaseDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getStartPurchaseDate() {
    return startPurchaseDate;
  }

  public void setStartPurchaseDate(OffsetDateTime startPurchaseDate) {
    this.startPurchaseDate = startPurchaseDate;
  }

  public TriggerData endPurchaseDate(OffsetDateTime endPurchaseDate) {
    this.endPurchaseDate = endPurchaseDate;
    return this;
  }

   /**
   * Get endPurchaseDate
   * @return endPurchaseDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getEndPurchaseDate() {
    return endPurchaseDate;
  }

  public void setEndPurchaseDate(OffsetDateTime endPurchaseDate) {
    this.endPurchaseDate = endPurchaseDate;
  }

  public TriggerData startPurchaseDays(Integer startPurchaseDays) {
    this.startPurchaseDays = startPurchaseDays;
    return this;
  }

   /**
   * Get startPurchaseDays
   * @return startPurchaseDays
  **/
  @ApiModelProperty(value = "")
  public Integer getStartPurchaseDays() {
    return startPurchaseDays;
  }

  public void setStartPurchaseDays(Integer startPurchaseDays) {
    this.startPurchaseDays = startPurchaseDays;
  }

  public TriggerData endPurchaseDays(Integer endPurchaseDays) {
    this.endPurchaseDays = endPurchaseDays;
    return this;
  }

   /**
   * Get endPurchaseDays
   * @return endPurchaseDays
  **/
  @ApiModelProperty(value = "")
  public Integer getEndPurchaseDays() {
    return endPurchaseDays;
  }

  public void setEndPurchaseDays(Integer endPurchaseDays) {
    this.endPurchaseDays = endPurchaseDays;
  }

  public TriggerData purchaseAmount(BigDecimal purchaseAmount) {
    this.purchaseAmount = purchaseAmount;
    return this;
  }

   /**
   * Get purchaseAmount
   * @return purchaseAmount
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getPurchaseAmount() {
    return purchaseAmount;
  }

  public void setPurchaseAmount(BigDecimal purchaseAmount) {
    this.purchaseAmount = purchaseAmount;
  }

  public TriggerData purchaseCount(Integer purchaseCount) {
    this.purchaseCount = purchaseCount;
    return this;
  }

   /**
   * Get purchaseCount
   * @return purchaseCount
  **/
  @ApiModelProperty(value = "")
  public Integer getPurchaseCount() {
    return purchaseCount;
  }

  public void setPurchaseCount(Integer purchaseCount) {
    this.purchaseCount = purchaseCount;
  }

  public TriggerData unitsCount(Integer unitsCount) {
    this.unitsCount = unitsCount;
    return this;
  }

   /**
   * Get unitsCount
   * @return unitsCount
  **/
  @ApiModelProperty(value = "")
  public Integer getUnitsCount() {
    return unitsCount;
  }

  public void setUnitsCount(Integer unitsCount) {
    this.unitsCount = unitsCount;
  }

  /**
   * Replaces the field with the caller's list, which may be null. Later addCatalogFiltersItem
   * calls append into that same list object, so the caller sees the new items too.
   */
  public TriggerData catalogFilters(List<byte[]> catalogFilters) {
    this.catalogFilters = catalogFilters;
    return this;
  }

  /**
   * Appends one array, first creating a fresh ArrayList if the field is null. So
   * .catalogFilters(null).addCatalogFiltersItem(b) ends with a one-element list, and adding the
   * same array twice keeps both entries.
   */
  public TriggerData addCatalogFiltersItem(byte[] catalogFiltersItem) {
    if (this.catalogFilters == null) {
      this.catalogFilters = new ArrayList<>();
    }
    this.catalogFilters.add(catalogFiltersItem);
    return this;
  }

   /**
   * Get catalogFilters
   * @return catalogFilters
  **/
  @ApiModelProperty(value = "")
  public List<byte[]> getCatalogFilters() {
    // Returns the live list, not a copy. Callers that add or remove items change this object and
    // its hash code.
    return catalogFilters;
  }

  public void setCatalogFilters(List<byte[]> catalogFilters) {
    this.catalogFilters = catalogFilters;
  }

  public TriggerData customerFilters(List<byte[]> customerFilters) {
    this.customerFilters = customerFilters;
    return this;
  }

  /**
   * Follows the same rule as addCatalogFiltersItem, applied to customerFilters: create a list if
   * the field is null, then append.
   */
  public TriggerData addCustomerFiltersItem(byte[] customerFiltersItem) {
    if (this.customerFilters == null) {
      this.customerFilters = new ArrayList<>();
    }
    this.customerFilters.add(customerFiltersItem);
    return this;
  }

   /**
   * Get customerFilters
   * @return customerFilters
  **/
  @ApiModelProperty(value = "")
  public List<byte[]> getCustomerFilters() {
    return customerFilters;
  }

  /**
   * Stores the given reference, null included. A null here is replaced only by the next
   * addCustomerFiltersItem call or by another set.
   */
  public void setCustomerFilters(List<byte[]> customerFilters) {
    this.customerFilters = customerFilters;
  }

  public TriggerData sql(String sql) {
    this.sql = sql;
    return this;
  }

   /**
   * Get sql
   * @return sql
  **/
  @ApiModelProperty(value = "")
  public String getSql() {
    return sql;
  }

  public void setSql(String sql) {
    this.sql = sql;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TriggerData triggerData = (TriggerData) o;
    // For the two filter lists, List.equals compares elements with equals, which for byte[] means
    // identity. Two lists holding different arrays with the same bytes are unequal; the same array
    // objects in the same order are equal.
    return Objects.equals(this.storeId, triggerData.storeId) &&
        Objects.equals(this.salesChannelId, triggerData.salesChannelId) &&
        Objects.equals(this.startPurchaseDate, triggerData.startPurchaseDate) &&
        Objects.equals(this.endPurchaseDate, triggerData.endPurchaseDate) &&
        Objects.equals(this.startPurchaseDays, triggerData.startPurchaseDays) &&
        Objects.equals(this.endPurchaseDays, triggerData.endPurchaseDays) &&
        Objects.equals(this.purchaseAmount, triggerData.purchaseAmount) &&
        Objects.equals(this.purchaseCount, triggerData.purchaseCount) &&
        Objects.equals(this.unitsCount, triggerData.unitsCount) &&
        Objects.equals(this.catalogFilters, triggerData.catalogFilters) &&
        Objects.equals(this.customerFilters, triggerData.customerFilters) &&
        Objects.equals(this.sql, triggerData.sql);
  }

  @Override
  public int hashCode() {
    // The filter lists hash through List.hashCode, which uses each array's identity hash. This
    // stays consistent with equals, but distinct arrays with equal bytes give different results.
    return Objects.hash(storeId, salesChannelId, startPurchaseDate, endPurchaseDate, startPurchaseDays, endPurchaseDays, purchaseAmount, purchaseCount, unitsCount, catalogFilters, customerFilters, sql);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TriggerData {\n");
    
    sb.append("    storeId: ").append(toIndentedString(storeId)).append("\n");
    sb.append("    salesChannelId: ").append(toIndentedString(salesChannelId)).append("\n");
    sb.append("    startPurchaseDate: ").append(toIndentedString(startPurchaseDate)).append("\n");
    sb.append("    endPurchaseDate: ").append(toIndentedString(endPurchaseDate)).append("\n");
    sb.append("    startPurchaseDays: ").append(toIndentedString(startPurchaseDays)).append("\n");
    sb.append("    endPurchaseDays: ").append(toIndentedString(endPurchaseDays)).append("\n");
    sb.append("    purchaseAmount: ").append(toIndentedString(purchaseAmount)).append("\n");
    sb.append("    purchaseCount: ").append(toIndentedString(purchaseCount)).append("\n");
    sb.append("    unitsCount: ").append(toIndentedString(unitsCount)).append("\n");
    // A list prints through its own toString, where each byte[] element shows as "[B@" plus a hex
    // identity hash rather than its bytes.
    sb.append("    catalogFilters: ").append(toIndentedString(catalogFilters)).append("\n");
    sb.append("    customerFilters: ").append(toIndentedString(customerFilters)).append("\n");
    // The SQL text is printed in full; any newlines in it make toIndentedString indent its later
    // lines by four spaces.
    sb.append("    sql: ").append(toIndentedString(sql)).append("\n");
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
    // The null check before this line lets toString print the word null instead of throwing on
    // o.toString().
    return o.toString().replace("\n", "\n    ");
  }

}
