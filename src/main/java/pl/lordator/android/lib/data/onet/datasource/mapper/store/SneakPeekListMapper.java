/*
 * Maps sneak-peek list responses through the inherited ItemMapper. It adds
 * mapToEntityAndSetInfoFromQuery, which converts a ListResult with toEntity and then stamps the
 * entity with details of the NextQuery that fetched it.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.lib.api.onet.response.ListResult;

public class SneakPeekListMapper extends ItemMapper<ListResult, SneakPeekListEntity, SneakPeekList> {

    /**
     * A Moshi adapter for raw Map values, created once per mapper instance.
     */
    public final JsonAdapter<Map> mapAdapter = new Moshi.Builder().build().adapter(Map.class);

    @Inject
    public SneakPeekListMapper(@NonNull final SneakPeekListEntityMapper entityMapper,
                               @NonNull final SneakPeekListDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }

    /**
     * Applies three steps after toEntity: it copies the method of the executed query onto the
     * entity's next query if there is one, derives the entity id from the query text, and stores
     * the executed query as the current query.
     */
    @NonNull
    public SneakPeekListEntity mapToEntityAndSetInfoFromQuery(@NonNull final ListResult listResult,
                                                              @NonNull final NextQuery nextQuery) {
        final SneakPeekListEntity sneakPeekListEntity = toEntity(listResult);
        final NextQueryEntity nextQueryEntity = sneakPeekListEntity.getNextQueryEntity();
        // When the response has no next query, the method is not copied anywhere.
        if (nextQueryEntity != null) {
            nextQueryEntity.setMethod(nextQuery.getMethod());
        }
        sneakPeekListEntity.updateId(nextQuery.getQuery());
        sneakPeekListEntity.setCurrentQueryEntity(NextQueryEntity.from(nextQuery));
        return sneakPeekListEntity;
    }
}
