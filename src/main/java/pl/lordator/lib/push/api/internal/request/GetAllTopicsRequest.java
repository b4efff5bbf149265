/*
 * Holds one mutable host string for a request that fetches all topics. It can be built directly or
 * through a chaining builder whose build() copies the builder's current host into a new object. No
 * value is checked, so a null or empty host passes through unchanged.
 */
package pl.lordator.lib.push.api.internal.request;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class GetAllTopicsRequest {

  public String host;

  @SuppressFBWarnings(justification = "generated code")
  public GetAllTopicsRequest(String host) {
    this.host = host;
  }

  @SuppressFBWarnings(justification = "generated code")
  public static GetAllTopicsRequestBuilder builder() {
    return new GetAllTopicsRequestBuilder();
  }

  @SuppressFBWarnings(justification = "generated code")
  public String getHost() {
    return this.host;
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setHost(String host) {
    this.host = host;
  }

  @Override
  @SuppressFBWarnings(justification = "generated code")
  public String toString() {
    return "GetAllTopicsRequest(host=" + this.getHost() + ")";
  }

  @SuppressFBWarnings(justification = "generated code")
  public static class GetAllTopicsRequestBuilder {
    @SuppressFBWarnings(justification = "generated code")
    public String host;

    @SuppressFBWarnings(justification = "generated code")
    public GetAllTopicsRequestBuilder() {
    }

    @SuppressFBWarnings(justification = "generated code")
    public GetAllTopicsRequest build() {
      return new GetAllTopicsRequest(this.host);
    }

    @SuppressFBWarnings(justification = "generated code")
    public GetAllTopicsRequestBuilder host(String host) {
      this.host = host;
      return this;
    }

    @Override
    @SuppressFBWarnings(justification = "generated code")
    public String toString() {
      return "GetAllTopicsRequest.GetAllTopicsRequestBuilder(host=" + this.host + ")";
    }
  }
}
