/*
 * Maps a stored next-query entity to the domain NextQuery, copying method and query; it never
 * returns null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

public class NextQueryDomainMapper implements InOutMapper<NextQueryEntity, NextQuery> {

    @Inject
    public NextQueryDomainMapper() {
    }

    @NonNull
    @Override
    public NextQuery map(@Nullable NextQueryEntity nextQueryEntity) {

        // A null entity gives a NextQuery built with no fields set, so callers always receive an
        // object that carries whatever defaults the builder supplies.
        if (nextQueryEntity == null) {
            return NextQuery.builder().build();
        } else {
            return NextQuery.builder()
                    .method(nextQueryEntity.getMethod())
                    .query(nextQueryEntity.getQuery())
                    .build();
        }
    }
}
