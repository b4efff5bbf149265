/*
 * Dagger factory for ListEntityMapper, which has no dependencies. One shared factory lives in a
 * lazily loaded holder class, while each get call still builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ListEntityMapper_Factory implements Factory<ListEntityMapper> {

    public static final class InstanceHolder {
        public static final ListEntityMapper_Factory INSTANCE = new ListEntityMapper_Factory();
    }

    public static ListEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ListEntityMapper newInstance() {
        return new ListEntityMapper();
    }

    @Override
    public ListEntityMapper get() {
        return newInstance();
    }
}
