/*
 * Dagger factory for TagsEntityMapper, which has no dependencies, so one shared factory instance
 * serves all callers while get still builds a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TagsEntityMapper_Factory implements Factory<TagsEntityMapper> {

    /**
     * The nested holder class is initialised by the JVM only on first access, which creates
     * INSTANCE lazily and once.
     */
    public static final class InstanceHolder {
        public static final TagsEntityMapper_Factory INSTANCE = new TagsEntityMapper_Factory();
    }

    public static TagsEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TagsEntityMapper newInstance() {
        return new TagsEntityMapper();
    }

    @Override
    public TagsEntityMapper get() {
        return newInstance();
    }
}
