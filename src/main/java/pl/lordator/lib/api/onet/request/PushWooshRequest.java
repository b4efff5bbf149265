/*
 * Carries a token, udid, applicationId and a String array of subscriptions, plus a fixed platform
 * value, as a mutable request object built either positionally or through a fluent builder. The
 * array is passed by reference through the builder, constructor, getter and setter, so changes
 * made to it by any holder show up in the request. Both toString methods render the array with
 * Arrays.deepToString.
 */
package pl.lordator.lib.api.onet.request;

import java.util.Arrays;

public class PushWooshRequest {

  /**
   * platform is final and initialised to 3 for every instance; neither the constructor nor the
   * builder can change it, and it has a getter but no setter.
   */
  public final int platform = 3;

  public String token;
  public String udid;
  public String applicationId;
  public String[] subscriptions;

  /**
   * Only the four variable fields are parameters; platform is set by its initializer before this
   * body runs.
   */
  public PushWooshRequest(String token, String udid, String applicationId, String[] subscriptions) {
    this.token = token;
    this.udid = udid;
    this.applicationId = applicationId;
    this.subscriptions = subscriptions;
  }

  public static PushWooshRequestBuilder builder() {
    return new PushWooshRequestBuilder();
  }

  public static class PushWooshRequestBuilder {
    public String token;
    public String udid;
    public String applicationId;
    public String[] subscriptions;

    public PushWooshRequestBuilder() {
    }

    public PushWooshRequest.PushWooshRequestBuilder token(String token) {
      this.token = token;
      return this;
    }

    public PushWooshRequest.PushWooshRequestBuilder udid(String udid) {
      this.udid = udid;
      return this;
    }

    public PushWooshRequest.PushWooshRequestBuilder applicationId(String applicationId) {
      this.applicationId = applicationId;
      return this;
    }

    public PushWooshRequest.PushWooshRequestBuilder subscriptions(String[] subscriptions) {
      this.subscriptions = subscriptions;
      return this;
    }

    public PushWooshRequest build() {
      return new PushWooshRequest(token, udid, applicationId, subscriptions);
    }

    public String toString() {
      // The builder's form omits platform, which exists only on built objects, and deepToString
      // prints "null" when no subscriptions were set.
      return "PushWooshRequest.PushWooshRequestBuilder(token=" + this.token + ", udid=" + this.udid +
          ", applicationId=" + this.applicationId + ", subscriptions=" + Arrays.deepToString(this.subscriptions) + ")";
    }
  }

  public String getApplicationId() {
    return this.applicationId;
  }

  public int getPlatform() {
    return this.platform;
  }

  public String[] getSubscriptions() {
    return this.subscriptions;
  }

  public String getToken() {
    return this.token;
  }

  public String getUdid() {
    return this.udid;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public void setSubscriptions(String[] subscriptions) {
    this.subscriptions = subscriptions;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setUdid(String udid) {
    this.udid = udid;
  }

  public String toString() {
    return "PushWooshRequest(platform=" + this.getPlatform() + ", token=" + this.getToken() +
        ", udid=" + this.getUdid() + ", applicationId=" + this.getApplicationId() +
        ", subscriptions=" + Arrays.deepToString(this.getSubscriptions()) + ")";
  }
}
