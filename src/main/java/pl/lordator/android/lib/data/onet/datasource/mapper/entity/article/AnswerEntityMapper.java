/*
 * Turns one quiz answer from the API response into an AnswerEntity that can be stored. mapItem
 * copies the uuid and, when there is a data payload, hands it to mapAnswerData. That method copies
 * the caption and text, passes the range to the injected range mapper, and sends any media block
 * to mapMedia, which reuses the block mapper to build the nested block entity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Answer;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.AnswerData;

public class AnswerEntityMapper extends ListToRealmListMapper<Answer, AnswerEntity> {

    @NonNull
    public RangeEntityMapper rangeEntityMapper;
    @NonNull
    public BlockEntityMapper blockEntityMapper;

    @Inject
    public AnswerEntityMapper(@NonNull BlockEntityMapper blockEntityMapper, @NonNull RangeEntityMapper rangeEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
        this.rangeEntityMapper = rangeEntityMapper;
    }

    @NonNull
    @Override
    public AnswerEntity mapItem(@NonNull Answer answer) {
        AnswerEntity answerEntity = new AnswerEntity();
        answerEntity.setUuid(answer.getUuid());
        // Optional.ofNullable(...).orElse(null) gives back the getter's own value. When the data
        // payload is null, the entity keeps only its uuid, and its caption, text, range and media
        // are left unset.
        Object data = Optional.ofNullable(answer.getData()).orElse(null);
        if (data != null) {
            mapAnswerData(answerEntity, (AnswerData) data);
        }
        return answerEntity;
    }

    public void mapAnswerData(AnswerEntity answerEntity, AnswerData data) {
        answerEntity.setCaption(data.getCaption());
        answerEntity.setText(data.getText());
        // The range goes to the range mapper even when it is null, so that mapper decides what a
        // missing range becomes.
        answerEntity.setRange(rangeEntityMapper.map(data.getRange()));
        // Media is optional: when it is missing, mapMedia is skipped and the entity's media stays
        // unset.
        Object media = Optional.ofNullable(data.getMedia()).orElse(null);
        if (media != null) {
            mapMedia(answerEntity, (Blocks) media);
        }
    }

    public void mapMedia(AnswerEntity answerEntity, Blocks blocks) {
        answerEntity.setMedia(blockEntityMapper.mapItem(blocks));
    }
}
