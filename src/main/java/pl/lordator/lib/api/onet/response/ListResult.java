/*
 * Holds a decoded list response: its body, a nextQuery object, and geo code and type strings.
 */
package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.list.Response;

@Getter
@Setter
@ToString
public class ListResult {
    public Response response;
    public Query nextQuery;
    public String geoCode;
    public String type;
}
