/*
 * Holds paging data: a boxed Integer limit that can be null, and a timestamp kept as unparsed
 * text. The accessors only read and write the public fields.
 */
package pl.lordator.lib.api.onet.response.list;

public class Pagination {

    public Integer limit;
    public String timestamp;

    public Integer getLimit() {
        return limit;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "Pagination(limit=" + this.getLimit() + ", timestamp=" + this.getTimestamp() + ")";
    }

}
