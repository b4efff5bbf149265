/*
 * Holds a url and a schemaId as a mutable carrier with public fields, getters and setters, and a
 * fluent builder whose build() passes both values straight to the constructor.
 */
package pl.lordator.lib.api.onet.request;

public class DetailMetaRequest {

  public String url;

  public String schemaId;

  public DetailMetaRequest(String url, String schemaId) {
    this.url = url;
    this.schemaId = schemaId;
  }

  public static DetailMetaRequestBuilder builder() {
    return new DetailMetaRequestBuilder();
  }

  /**
   * Builder fields that are never set stay null and are passed on as null; build() does no
   * validation and can be called repeatedly, each call making a new instance.
   */
  public static class DetailMetaRequestBuilder {
    public String url;
    public String schemaId;

    public DetailMetaRequestBuilder() {
    }

    public DetailMetaRequest.DetailMetaRequestBuilder url(String url) {
      this.url = url;
      return this;
    }

    public DetailMetaRequest.DetailMetaRequestBuilder schemaId(String schemaId) {
      this.schemaId = schemaId;
      return this;
    }

    public DetailMetaRequest build() {
      return new DetailMetaRequest(url, schemaId);
    }

    public String toString() {
      return "DetailMetaRequest.DetailMetaRequestBuilder(url=" + this.url + ", schemaId=" + this.schemaId + ")";
    }
  }

  public String getSchemaId() {
    return this.schemaId;
  }

  public String getUrl() {
    return this.url;
  }

  public void setSchemaId(String schemaId) {
    this.schemaId = schemaId;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
