/*
 * Holds one mutable token string for a request that fetches a user's topics. It can be built
 * directly or through a chaining builder whose build() copies the builder's current token into a
 * new object. The token is neither checked nor transformed.
 */
package pl.lordator.lib.push.api.internal.request;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class GetUserTopicsRequest {

  public String token;

  @SuppressFBWarnings(justification = "generated code")
  public GetUserTopicsRequest(String token) {
    this.token = token;
  }

  @SuppressFBWarnings(justification = "generated code")
  public static GetUserTopicsRequestBuilder builder() {
    return new GetUserTopicsRequestBuilder();
  }

  @SuppressFBWarnings(justification = "generated code")
  public String getToken() {
    return this.token;
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setToken(String token) {
    this.token = token;
  }

  @Override
  @SuppressFBWarnings(justification = "generated code")
  public String toString() {
    // The token appears in full in this string and in the builder's, so anything that logs these
    // objects writes the token text out.
    return "GetUserTopicsRequest(token=" + this.getToken() + ")";
  }

  @SuppressFBWarnings(justification = "generated code")
  public static class GetUserTopicsRequestBuilder {
    @SuppressFBWarnings(justification = "generated code")
    public String token;

    @SuppressFBWarnings(justification = "generated code")
    public GetUserTopicsRequestBuilder() {
    }

    @SuppressFBWarnings(justification = "generated code")
    public GetUserTopicsRequest build() {
      // A new request on each call; without a prior token(...) call its token is null.
      return new GetUserTopicsRequest(this.token);
    }

    @Override
    @SuppressFBWarnings(justification = "generated code")
    public String toString() {
      return "GetUserTopicsRequest.GetUserTopicsRequestBuilder(token=" + this.token + ")";
    }

    @SuppressFBWarnings(justification = "generated code")
    public GetUserTopicsRequestBuilder token(String token) {
      this.token = token;
      return this;
    }
  }
}
