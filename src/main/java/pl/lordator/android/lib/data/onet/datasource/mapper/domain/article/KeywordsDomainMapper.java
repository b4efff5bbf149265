/*
 * Maps one topic entity to the string returned by its getPath.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

public class KeywordsDomainMapper extends RealmListToListMapper<TopicEntity, String> {

  @Inject
  public KeywordsDomainMapper() {
  }

  @Nullable
  @Override public String mapItem(@Nullable TopicEntity entity) {
    // A null entity maps to null instead of raising an exception.
    if (entity != null) {
      return entity.getPath();
    } else {
      return null;
    }
  }
}
