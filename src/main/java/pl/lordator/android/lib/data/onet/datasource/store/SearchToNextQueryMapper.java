/*
 * Turns a NextQuery back into a SearchQuery by parsing its query string as JSON with the injected
 * Moshi. When parsing throws IOException, it logs and returns null.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

public class SearchToNextQueryMapper implements InOutMapper<NextQuery, SearchQuery> {

  @Inject
  public Moshi moshi;

  @Inject
  public SearchToNextQueryMapper() {
  }

  @Override
  public SearchQuery map(NextQuery query) {
    try {
      return moshi.adapter(SearchQuery.class).fromJson(query.getQuery());
    } catch (IOException e) {
      L.e("Error parsing quesy to search query", e);
      return null;
    }
  }
}
