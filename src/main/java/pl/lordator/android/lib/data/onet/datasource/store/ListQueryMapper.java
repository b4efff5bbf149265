/*
 * Turns a domain NextQuery into an API Query by copying just its query text and method into a
 * newly built Query; the mapper keeps no state.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.base.Query;

public class ListQueryMapper implements InOutMapper<NextQuery, Query> {

  @Inject
  public ListQueryMapper() {
  }

  @Override
  public Query map(NextQuery nextQuery) {
    return Query.builder().query(nextQuery.getQuery()).method(nextQuery.getMethod()).build();
  }
}
