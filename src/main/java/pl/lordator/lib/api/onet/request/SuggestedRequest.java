/*
 * Holds a category id, an id and a serviceUuid as a mutable request object with getters, setters,
 * toString and a fluent builder that forwards all three to the constructor in declaration order.
 */
package pl.lordator.lib.api.onet.request;

import com.squareup.moshi.Json;

public class SuggestedRequest {

  /**
   * Moshi reads and writes this field under the JSON key "category" rather than its Java name; the
   * builder method and accessors keep the name categoryId, so only the serialized form changes.
   */
  @Json(name = "category")
  public String categoryId;
  public String id;
  public String serviceUuid;

  /**
   * All three parameters are Strings, so a call with categoryId and id swapped compiles unchanged,
   * while the builder setters name each value.
   */
  public SuggestedRequest(String categoryId, String id, String serviceUuid) {
    this.categoryId = categoryId;
    this.id = id;
    this.serviceUuid = serviceUuid;
  }

  public static SuggestedRequestBuilder builder() {
    return new SuggestedRequestBuilder();
  }

  public static class SuggestedRequestBuilder {
    public String categoryId;
    public String id;
    public String serviceUuid;

    public SuggestedRequestBuilder() {
    }

    public SuggestedRequest.SuggestedRequestBuilder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public SuggestedRequest.SuggestedRequestBuilder id(String id) {
      this.id = id;
      return this;
    }

    public SuggestedRequest.SuggestedRequestBuilder serviceUuid(String serviceUuid) {
      this.serviceUuid = serviceUuid;
      return this;
    }

    /**
     * Fields left unset on the builder are passed to the constructor as null.
     */
    public SuggestedRequest build() {
      return new SuggestedRequest(categoryId, id, serviceUuid);
    }

    public String toString() {
      return "SuggestedRequest.SuggestedRequestBuilder(categoryId=" + this.categoryId + ", id=" + this.id + ", serviceUuid=" + this.serviceUuid + ")";
    }
  }

  public String getCategoryId() {
    return this.categoryId;
  }

  public String getId() {
    return this.id;
  }

  public String getServiceUuid() {
    return this.serviceUuid;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setServiceUuid(String serviceUuid) {
    this.serviceUuid = serviceUuid;
  }

  public String toString() {
    return "SuggestedRequest(categoryId=" + this.getCategoryId() + ", id=" + this.getId() + ", serviceUuid=" + this.getServiceUuid() + ")";
  }
}
