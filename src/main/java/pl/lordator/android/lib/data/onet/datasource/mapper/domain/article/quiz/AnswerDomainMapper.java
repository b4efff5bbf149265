/*
 * Turns a stored quiz answer entity into an immutable domain Answer. It copies the text, caption
 * and uuid, converts the optional score range with mapRange, and hands the optional media block to
 * the injected block mapper. mapItem is the per-item override of the RealmListToListMapper base.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.domain.article.model.quiz.Range;

public class AnswerDomainMapper extends RealmListToListMapper<AnswerEntity, Answer> {

    @NonNull
    public final BlockDomainMapper blockDomainMapper;

    @Inject
    public AnswerDomainMapper(@NonNull BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }

    /**
     * Static, so it needs no block mapper. The entity must be non-null, which is why mapItem only
     * calls it after checking that a range is present. Min and max are copied unchanged.
     */
    public static Range mapRange(RangeEntity entity) {
        return Range.builder()
                .min(entity.getMin())
                .max(entity.getMax())
                .build();
    }

    @Nullable
    @Override
    public Answer mapItem(@NonNull AnswerEntity entity) {
        Answer.AnswerBuilder builder = Answer.builder()
                .text(entity.getText())
                .caption(entity.getCaption())
                .uuid(entity.getUuid());
        // The Optional is raw, so get() returns Object and the casts are needed. A missing range
        // gives an empty Optional, and orElse(null) then leaves the answer's range null.
        Optional range = Optional.ofNullable(entity.getRange());
        builder = builder.range((Range) (!range.isPresent() ? Optional.empty()
                : Optional.ofNullable(mapRange((RangeEntity) range.get()))).orElse(null));
        // Media follows the same pattern: null media stays null without calling the block mapper,
        // and a null result from blockDomainMapper.mapItem also ends up as null.
        Optional media = Optional.ofNullable(entity.getMedia());
        return builder
                .media((Block) (!media.isPresent() ? Optional.empty()
                        : Optional.ofNullable(blockDomainMapper.mapItem((BlockEntity) media.get()))).orElse(null)
                )
                .build();
    }
}
