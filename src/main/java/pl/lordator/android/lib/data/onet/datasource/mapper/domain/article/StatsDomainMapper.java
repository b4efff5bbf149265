/*
 * Copies the popularity, Facebook share and forum comment values from a stats entity into a Stats
 * model made with its builder.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Stats;

public class StatsDomainMapper extends RealmListToListMapper<StatsEntity, Stats> {

  @Inject
  public StatsDomainMapper() {
  }

  @Nullable
  @Override
  public Stats mapItem(@Nullable StatsEntity angelStatsTypeEntity) {
    // A missing stats entity produces a null Stats, which MetaDomainMapper passes straight into
    // the Meta builder.
    return angelStatsTypeEntity != null
        ? Stats.builder()
        .popularity(angelStatsTypeEntity.getPopularity())
        .facebookShare(angelStatsTypeEntity.getFacebookShare())
        .forumComments(angelStatsTypeEntity.getForumComments())
        .build()
        : null;
  }
}
