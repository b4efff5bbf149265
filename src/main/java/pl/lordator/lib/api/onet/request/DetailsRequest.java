/*
 * Carries four string identifiers, uuid, serviceUuid, appName and schemaId, as a mutable request
 * object. Callers fill it either through the positional constructor or through the fluent builder,
 * whose build() hands its fields over unchanged. Both the builder and the object render all four
 * values in toString, in the order the constructor takes them.
 */
package pl.lordator.lib.api.onet.request;

public class DetailsRequest {

  public String uuid;
  public String appName;
  public String serviceUuid;
  public String schemaId;

  /**
   * Parameter order is uuid, serviceUuid, appName, schemaId, which differs from the field
   * declaration order above. All four are Strings, so a swapped positional call compiles silently;
   * the named builder setters avoid that mix-up.
   */
  public DetailsRequest(String uuid, String serviceUuid, String appName, String schemaId) {
    this.uuid = uuid;
    this.serviceUuid = serviceUuid;
    this.appName = appName;
    this.schemaId = schemaId;
  }

  public static DetailsRequestBuilder builder() {
    return new DetailsRequestBuilder();
  }

  public static class DetailsRequestBuilder {

    public String uuid;
    public String serviceUuid;
    public String appName;
    public String schemaId;

    public DetailsRequestBuilder() {
    }

    public DetailsRequest.DetailsRequestBuilder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public DetailsRequest.DetailsRequestBuilder serviceUuid(String serviceUuid) {
      this.serviceUuid = serviceUuid;
      return this;
    }

    public DetailsRequest.DetailsRequestBuilder appName(String appName) {
      this.appName = appName;
      return this;
    }

    public DetailsRequest.DetailsRequestBuilder schemaId(String schemaId) {
      this.schemaId = schemaId;
      return this;
    }

    /**
     * Arguments follow the constructor's parameter order, and any setter not called leaves null in
     * that field.
     */
    public DetailsRequest build() {
      return new DetailsRequest(uuid, serviceUuid, appName, schemaId);
    }

    public String toString() {
      return "DetailsRequest.DetailsRequestBuilder(uuid=" + this.uuid + ", serviceUuid=" + this.serviceUuid +
          ", appName=" + this.appName + ", schemaId=" + this.schemaId + ")";
    }
  }

  public String getAppName() {
    return this.appName;
  }

  public String getSchemaId() {
    return this.schemaId;
  }

  public String getServiceUuid() {
    return this.serviceUuid;
  }

  public String getUuid() {
    return this.uuid;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setSchemaId(String schemaId) {
    this.schemaId = schemaId;
  }

  public void setServiceUuid(String serviceUuid) {
    this.serviceUuid = serviceUuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String toString() {
    return "DetailsRequest(uuid=" + this.getUuid() + ", serviceUuid=" + this.getServiceUuid() +
        ", appName=" + this.getAppName() + ", schemaId=" + this.getSchemaId() + ")";
  }
}
