/*
 * Defines a request type with no fields, created through the implicit default constructor;
 * builder().build() returns a fresh empty instance on each call.
 */
package pl.lordator.lib.api.onet.request;

public class NewsOfTheDayRequest {

  public static NewsOfTheDayRequestBuilder builder() {
    return new NewsOfTheDayRequestBuilder();
  }

  public static class NewsOfTheDayRequestBuilder {

    public NewsOfTheDayRequestBuilder() {
    }

    public NewsOfTheDayRequest build() {
      return new NewsOfTheDayRequest();
    }

    public String toString() {
      return "NewsOfTheDayRequest.NewsOfTheDayRequestBuilder()";
    }
  }
}
