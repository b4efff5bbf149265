/*
 * Turns a quiz Answer into a ChoiceEntity by copying its heading, mapping an optional image block
 * through the injected BlockEntityMapper, and taking points and bucket from the optional result.
 * Any field that is absent in the answer is left unset on the entity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Answer;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Result;

/**
 * Mapper to map {@link Answer} to {@link ChoiceEntity}
 */
public class ChoiceEntityMapper extends ListToRealmListMapper<Answer, ChoiceEntity> {

  public final BlockEntityMapper blockEntityMapper;

  @Inject
  public ChoiceEntityMapper(BlockEntityMapper blockEntityMapper) {
    this.blockEntityMapper = blockEntityMapper;
  }

  @NonNull
  @Override
  public ChoiceEntity mapItem(@NonNull Answer answer) {
    ChoiceEntity entity = new ChoiceEntity();
    entity.setHeading(answer.getHeading());

    Blocks image = answer.getImage();
    if (image != null) {
      applyImage(entity, image);
    }
    // A null result skips both points and bucket; a present result always sets points, but it sets
    // bucket only when the bucket is non-null.
    Result pointsResult = answer.getResult();
    if (pointsResult != null) {
      entity.setPoints(Integer.valueOf(pointsResult.getPoints()));
    }
    Result bucketResult = answer.getResult();
    if (bucketResult != null) {
      String bucket = bucketResult.getBucket();
      if (bucket != null) {
        entity.setBucket(bucket);
      }
    }

    return entity;
  }

  /**
   * Converts the single Blocks value with BlockEntityMapper.mapItem and stores the converted block
   * as the choice's image.
   */
  public void applyImage(ChoiceEntity entity, Blocks block) {
    entity.setImage(blockEntityMapper.mapItem(block));
  }
}
