/*
 * Dagger factory for NewsOfTheDayEntityMapper. The mapper needs no dependencies, so one factory in
 * InstanceHolder serves every request, and each get returns a newly constructed mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class NewsOfTheDayEntityMapper_Factory implements Factory<NewsOfTheDayEntityMapper> {

    public static final class InstanceHolder {
        public static final NewsOfTheDayEntityMapper_Factory INSTANCE = new NewsOfTheDayEntityMapper_Factory();
    }

    public static NewsOfTheDayEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NewsOfTheDayEntityMapper newInstance() {
        return new NewsOfTheDayEntityMapper();
    }

    @Override
    public NewsOfTheDayEntityMapper get() {
        return newInstance();
    }
}
