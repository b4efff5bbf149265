/*
 * Wraps a list of suggested articles into one RelatedListEntity. The per-item conversion is
 * delegated to RelatedEntityMapper, and the converted collection is stored on the entity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.SuggestedResult;

/**
 * Mapper form ua list of related suggested article to
 * {@link pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity}
 * realm object.
 */
public class RelatedListEntityMapper implements InOutMapper<List<SuggestedResult>, RelatedListEntity> {

    /**
     * The field is final and set at construction, so every map call on this instance uses the same
     * item mapper.
     */
    @NonNull
    public final RelatedEntityMapper relatedEntityMapper;

    @Inject
    public RelatedListEntityMapper(@NonNull RelatedEntityMapper relatedEntityMapper) {
        this.relatedEntityMapper = relatedEntityMapper;
    }

    @Override
    public RelatedListEntity map(List<SuggestedResult> input) {
        RelatedListEntity result = new RelatedListEntity();
        // This uses the list-level map that RelatedEntityMapper inherits, so handling of null or
        // empty input follows that base class.
        result.setRelatedEntityList(relatedEntityMapper.map(input));
        return result;
    }
}
