/*
 * Holds what a topic subscription carries: a platform name, a list of topics, a token and a host.
 * The builder keeps a separate flag recording whether platform was set, and build() substitutes
 * "android" only when that flag is false. The constructor, setters and builder all keep the passed
 * list reference as is. Later changes to the caller's list therefore show up in the request.
 */
package pl.lordator.lib.push.api.internal.request;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import pl.lordator.lib.push.api.model.Topic;

public class SubscribeToTopicRequest {

  public String platform;
  /**
   * Shared with whoever supplied it; no copy is taken here or in the builder.
   */
  public List<Topic> topics;
  public String token;
  public String host;

  @SuppressFBWarnings(justification = "generated code")
  public SubscribeToTopicRequest(String platform, List<Topic> topics, String token, String host) {
    this.platform = platform;
    this.topics = topics;
    this.token = token;
    this.host = host;
  }

  @SuppressFBWarnings(justification = "generated code")
  public static SubscribeToTopicRequestBuilder builder() {
    return new SubscribeToTopicRequestBuilder();
  }

  @SuppressFBWarnings(justification = "generated code")
  public String getHost() {
    return this.host;
  }

  @SuppressFBWarnings(justification = "generated code")
  public String getPlatform() {
    return this.platform;
  }

  @SuppressFBWarnings(justification = "generated code")
  public String getToken() {
    return this.token;
  }

  @SuppressFBWarnings(justification = "generated code")
  public List<Topic> getTopics() {
    return this.topics;
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setHost(String host) {
    this.host = host;
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setPlatform(String platform) {
    this.platform = platform;
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setToken(String token) {
    this.token = token;
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setTopics(List<Topic> topics) {
    this.topics = topics;
  }

  @Override
  @SuppressFBWarnings(justification = "generated code")
  public String toString() {
    return "SubscribeToTopicRequest(platform=" + this.getPlatform() + ", topics=" + this.getTopics() + ", token=" + this.getToken() + ", host=" + this.getHost() + ")";
  }

  /**
   * Default applied only by the builder; the public constructor and setPlatform never consult it,
   * so those paths can leave platform null.
   */
  @SuppressFBWarnings(justification = "generated code")
  public static String $default$platform() {
    return "android";
  }

  @SuppressFBWarnings(justification = "generated code")
  public static class SubscribeToTopicRequestBuilder {
    /**
     * Records whether platform(...) was called, so an explicitly passed null is kept instead of
     * being replaced by the default.
     */
    @SuppressFBWarnings(justification = "generated code")
    public boolean platform$set;
    @SuppressFBWarnings(justification = "generated code")
    public String platform;
    @SuppressFBWarnings(justification = "generated code")
    public List<Topic> topics;
    @SuppressFBWarnings(justification = "generated code")
    public String token;
    @SuppressFBWarnings(justification = "generated code")
    public String host;

    @SuppressFBWarnings(justification = "generated code")
    public SubscribeToTopicRequestBuilder() {
    }

    @SuppressFBWarnings(justification = "generated code")
    public SubscribeToTopicRequest build() {
      // For example, builder().token("t").build() leaves the flag false and gives platform
      // "android", while builder().platform(null).build() sets the flag and gives null.
      String platform = this.platform;
      if (!this.platform$set) {
        platform = SubscribeToTopicRequest.$default$platform();
      }
      return new SubscribeToTopicRequest(platform, this.topics, this.token, this.host);
    }

    @SuppressFBWarnings(justification = "generated code")
    public SubscribeToTopicRequestBuilder host(String host) {
      this.host = host;
      return this;
    }

    @SuppressFBWarnings(justification = "generated code")
    public SubscribeToTopicRequestBuilder platform(String platform) {
      this.platform = platform;
      // Setting the flag here is what stops build() from applying the default platform.
      this.platform$set = true;
      return this;
    }

    @Override
    @SuppressFBWarnings(justification = "generated code")
    public String toString() {
      return "SubscribeToTopicRequest.SubscribeToTopicRequestBuilder(platform=" + this.platform + ", topics=" + this.topics + ", token=" + this.token + ", host=" + this.host + ")";
    }

    @SuppressFBWarnings(justification = "generated code")
    public SubscribeToTopicRequestBuilder token(String token) {
      this.token = token;
      return this;
    }

    @SuppressFBWarnings(justification = "generated code")
    public SubscribeToTopicRequestBuilder topics(List<Topic> topics) {
      // Keeps the list reference, so every request built afterwards from this builder shares the
      // same list.
      this.topics = topics;
      return this;
    }
  }
}
