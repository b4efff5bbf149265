/*
 * Dagger factory for TopicEntityMapper, which needs no dependencies; create hands out one lazily
 * built shared factory, and get returns a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TopicEntityMapper_Factory implements Factory<TopicEntityMapper> {

    /**
     * The JVM initialises this holder on first use, so INSTANCE is created once and only when
     * create is first called.
     */
    public static final class InstanceHolder {
        public static final TopicEntityMapper_Factory INSTANCE = new TopicEntityMapper_Factory();
    }

    public static TopicEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TopicEntityMapper newInstance() {
        return new TopicEntityMapper();
    }

    @Override
    public TopicEntityMapper get() {
        return newInstance();
    }
}
