/*
 * Serializes a SearchQuery to JSON with the injected Moshi and returns a new NextQuery whose query
 * is that string.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

public class NextToSearchQueryMapper implements InOutMapper<SearchQuery, NextQuery> {

  /**
   * Assigned after construction; map dereferences it, so injection must come first.
   */
  @Inject
  public Moshi moshi;

  @Inject
  public NextToSearchQueryMapper() {
  }

  @Override
  public NextQuery map(SearchQuery searchQuery) {
    return NextQuery.builder().query(moshi.adapter(SearchQuery.class).toJson(searchQuery)).build();
  }
}
