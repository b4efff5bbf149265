/*
 * Describes a request as method and query strings plus extra string parameters, with Lombok
 * generating accessors, toString, an all-args constructor and a builder.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.Singular;
import lombok.ToString;

import java.util.Map;

@Getter
@Setter
@ToString
@AllArgsConstructor
@Builder
public class Query {
    public String method, query;
    @Singular
    public Map<String, String> additionalParams;

    public static class QueryBuilder {
        public QueryBuilder() {
        }
    }
}
