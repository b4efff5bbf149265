package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

/**
 * Pairs two one-way mappers around entity E: entityMapper turns A into E, and domainMapper turns E
 * into D.
 */
public abstract class ItemMapper<A, E extends RealmObject, D> implements Mapper<A, E, D> {

    @NonNull
    public final InOutMapper<A, E> entityMapper;
    @NonNull
    public final InOutMapper<E, D> domainMapper;

    public ItemMapper(@NonNull InOutMapper<A, E> entityMapper, @NonNull InOutMapper<E, D> domainMapper) {
        this.entityMapper = entityMapper;
        this.domainMapper = domainMapper;
    }

    /**
     * Pure delegation with no checks of its own.
     */
    @Override
    public D toDomain(E entity) {
        return domainMapper.map(entity);
    }

    @Override
    public E toEntity(A something) {
        return entityMapper.map(something);
    }
}
