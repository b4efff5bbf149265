/*
 * Serializable, mutable pair of a method and a query string that can be turned into a domain
 * NextQuery.
 */
package pl.lordator.android.lib.apptemplate.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

@Builder
@Getter
@Setter
@AllArgsConstructor
public class QueryModel extends Model implements Serializable {
    public String method;
    public String query;

    /**
     * Builds a new NextQuery on each call, copying the current method and query values.
     */
    public NextQuery createNextQuery() {
        return NextQuery.builder()
                .method(method)
                .query(query)
                .build();
    }

    /**
     * For method "get" and query "x" this yields "QueryModel(method=get, query=x)".
     */
    @Override
    public String toString() {
        return "QueryModel("
                + "method=" + getMethod() + ", "
                + "query=" + getQuery() + ")";
    }
}
