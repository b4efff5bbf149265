/*
 * Holds a page limit and a timestamp string as a mutable object with getters, setters, toString
 * and a fluent builder that passes both straight to the constructor.
 */
package pl.lordator.lib.api.onet.request;

public class Pagination {

  /**
   * limit is a boxed Integer, so it is null when never set, and unboxing it into an int then
   * throws NullPointerException.
   */
  public Integer limit;
  /**
   * timestamp is kept as a String, with no parsing or format check here.
   */
  public String timestamp;

  public Pagination(Integer limit, String timestamp) {
    this.limit = limit;
    this.timestamp = timestamp;
  }

  public static PaginationBuilder builder() {
    return new PaginationBuilder();
  }

  public static class PaginationBuilder {
    public Integer limit;
    public String timestamp;

    public PaginationBuilder() {
    }

    public Pagination.PaginationBuilder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Pagination.PaginationBuilder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Pagination build() {
      return new Pagination(limit, timestamp);
    }

    public String toString() {
      return "Pagination.PaginationBuilder(limit=" + this.limit + ", timestamp=" + this.timestamp + ")";
    }
  }

  public Integer getLimit() {
    return this.limit;
  }

  public String getTimestamp() {
    return this.timestamp;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public String toString() {
    return "Pagination(limit=" + this.getLimit() + ", timestamp=" + this.getTimestamp() + ")";
  }
}
