/*
 * Dagger factory for RegionEntityMapper. create hands out the single factory held in
 * InstanceHolder, loaded lazily by the JVM, and get returns a newly built mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class RegionEntityMapper_Factory implements Factory<RegionEntityMapper> {

    public static final class InstanceHolder {
        public static final RegionEntityMapper_Factory INSTANCE = new RegionEntityMapper_Factory();
    }

    public static RegionEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RegionEntityMapper newInstance() {
        return new RegionEntityMapper();
    }

    @Override
    public RegionEntityMapper get() {
        return newInstance();
    }
}
