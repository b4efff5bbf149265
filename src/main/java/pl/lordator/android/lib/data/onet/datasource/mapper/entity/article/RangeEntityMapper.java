/*
 * Converts a quiz answer Range into a RangeEntity by copying its max and min. A null range gives a
 * null result.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Range;

public class RangeEntityMapper implements InOutMapper<Range, RangeEntity> {

  @Inject
  public RangeEntityMapper() {
  }

  @Nullable
  @Override
  public RangeEntity map(@Nullable final Range range) {
    // Returns null rather than an empty entity, so a missing range stays missing.
    if (range == null) {
      return null;
    }
    final RangeEntity rangeEntity = new RangeEntity();
    // Values are copied as given, and no ordering between min and max is checked.
    rangeEntity.setMax(range.getMax());
    rangeEntity.setMin(range.getMin());
    return rangeEntity;
  }
}
