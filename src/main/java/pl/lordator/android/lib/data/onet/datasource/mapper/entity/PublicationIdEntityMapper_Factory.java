/*
 * Dagger factory for the dependency-free PublicationIdEntityMapper. The holder class provides one
 * shared factory, created the first time create is called, and get builds a separate mapper on
 * every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class PublicationIdEntityMapper_Factory implements Factory<PublicationIdEntityMapper> {

    public static final class InstanceHolder {
        public static final PublicationIdEntityMapper_Factory INSTANCE = new PublicationIdEntityMapper_Factory();
    }

    public static PublicationIdEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PublicationIdEntityMapper newInstance() {
        return new PublicationIdEntityMapper();
    }

    @Override
    public PublicationIdEntityMapper get() {
        return newInstance();
    }
}
