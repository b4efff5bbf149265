/*
 * Contract for mapping input A to Realm entity E, and entity E to domain model D.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import io.realm.RealmObject;

public interface Mapper<A, E extends RealmObject, D> {

    D toDomain(E entity);

    E toEntity(A something);
}
