/*
 * Supplies StyleEntityMapper objects to Dagger through one shared, stateless factory that builds a
 * new mapper each time one is asked for.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class StyleEntityMapper_Factory implements Factory<StyleEntityMapper> {

    public static final class InstanceHolder {
        /**
         * The instance sits in a nested class, so it is created only when create first reads it.
         */
        public static final StyleEntityMapper_Factory INSTANCE =
                new StyleEntityMapper_Factory();
    }

    public static StyleEntityMapper_Factory create() {
        return StyleEntityMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static StyleEntityMapper newInstance() {
        return new StyleEntityMapper();
    }

    @Override
    public StyleEntityMapper get() {
        // Nothing is cached, so each call returns a fresh mapper.
        return newInstance();
    }
}
