/*
 * Converts a nullable explanation entity into a domain Explanation, copying caption and text and
 * mapping its optional media block with the injected block mapper. Unlike the list mappers, it
 * implements InOutMapper directly and handles one entity per call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;

public class ExplanationDomainMapper implements InOutMapper<ExplanationEntity, Explanation> {

    @NonNull
    public final BlockDomainMapper blockDomainMapper;

    @Inject
    public ExplanationDomainMapper(@NonNull BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }

    @Override
    public Explanation map(@Nullable ExplanationEntity entity) {
        // A missing explanation maps to null rather than failing. This lets QuestionDomainMapper
        // pass an absent explanation straight through.
        if (entity == null)
            return null;

        Explanation.ExplanationBuilder builder = Explanation.builder()
                .caption(entity.getCaption())
                .text(entity.getText());
        // Absent media skips the block mapper and stays null. The casts are needed because the
        // Optional is raw.
        Optional media = Optional.ofNullable(entity.getMedia());
        return builder
                .media((Block) (!media.isPresent() ? Optional.empty()
                        : Optional.ofNullable(blockDomainMapper.mapItem((BlockEntity) media.get()))).orElse(null)
                )
                .build();
    }
}
