/*
 * Converts SocialStats into a StatsEntity by copying the popularity, share count and comment count
 * field by field, with no derived values.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.SocialStats;

public class StatsEntityMapper extends ListToRealmListMapper<SocialStats, StatsEntity> {

  @Inject
  public StatsEntityMapper() {
  }

  @NonNull
  @Override
  public StatsEntity mapItem(@NonNull final SocialStats socialStats) {
    // A new entity per item. Each value is copied unchanged, without checks on range or absence.
    final StatsEntity statsEntity = new StatsEntity();
    statsEntity.setPopularity(socialStats.getPopularity());
    statsEntity.setFacebookShare(socialStats.getFacebookShare());
    statsEntity.setForumComments(socialStats.getForumComments());
    return statsEntity;
  }
}
