/*
 * Converts a stored quiz choice entity into a domain Choice. It copies heading, points and bucket
 * unchanged and sends the optional image block through the injected block mapper. mapItem is the
 * per-item override of the RealmListToListMapper base.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;

public class ChoiceDomainMapper extends RealmListToListMapper<ChoiceEntity, Choice> {

    @NonNull
    public final BlockDomainMapper blockDomainMapper;

    @Inject
    public ChoiceDomainMapper(@NonNull BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }

    @Nullable
    @Override
    public Choice mapItem(@NonNull ChoiceEntity entity) {
        Choice.ChoiceBuilder builder = Choice.builder()
                .heading(entity.getHeading())
                .points(entity.getPoints())
                .bucket(entity.getBucket());
        // The Optional is raw, hence the casts. An absent image skips the block mapper and leaves
        // image null, and a null returned by blockDomainMapper.mapItem likewise ends as null
        // through orElse(null).
        Optional image = Optional.ofNullable(entity.getImage());
        return builder
                .image((Block) (!image.isPresent() ? Optional.empty()
                        : Optional.ofNullable(blockDomainMapper.mapItem((BlockEntity) image.get()))).orElse(null))
                .build();
    }
}
