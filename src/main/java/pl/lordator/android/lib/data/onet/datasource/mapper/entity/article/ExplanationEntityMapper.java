/*
 * Converts a quiz Explanation into an ExplanationEntity by copying its caption and text and, when
 * media is present, converting that media through the injected BlockEntityMapper. A null input
 * gives a null result instead of an empty entity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Explanation;

public class ExplanationEntityMapper implements InOutMapper<Explanation, ExplanationEntity> {

    @NonNull
    public final BlockEntityMapper blockEntityMapper;

    @Inject
    public ExplanationEntityMapper(@NonNull final BlockEntityMapper blockEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
    }

    /**
     * Returns null for null input, so callers that set the result on a parent entity store null
     * rather than an empty explanation.
     */
    @Nullable
    @Override
    public ExplanationEntity map(@Nullable final Explanation explanation) {
        if (explanation == null) {
            return null;
        }
        final ExplanationEntity explanationEntity = new ExplanationEntity();
        explanationEntity.setCaption(explanation.getCaption());
        explanationEntity.setText(explanation.getText());
        // Wrapping the value in an Optional and unwrapping it with orElse(null) gives back the
        // same value, so this is a plain null check on the media. When media is absent, setMedia
        // is never called.
        Object media = Optional.ofNullable(explanation.getMedia()).orElse(null);
        if (media != null) {
            // The value is held as Object, so the cast restores the Blocks type that applyMedia
            // expects.
            applyMedia(explanationEntity, (Blocks) media);
        }
        return explanationEntity;
    }

    /**
     * Public and callable on its own. It replaces whatever media the entity already held with the
     * block mapper's mapItem result.
     */
    public void applyMedia(ExplanationEntity explanationEntity, Blocks media) {
        explanationEntity.setMedia(blockEntityMapper.mapItem(media));
    }
}
