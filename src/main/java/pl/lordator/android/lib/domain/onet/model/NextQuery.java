/*
 * Pairs a method string with a query string. @ToString prints both, and the builder fills this
 * constructor.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
public class NextQuery {

  public String method;
  public String query;

  public NextQuery(String method, String query) {
    this.method = method;
    this.query = query;
  }
}
