/*
 * Dagger factory that creates MagazineEntityMapper, resolving its CategoryEntityMapper through a
 * Provider when get is called rather than when the factory is built.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;

public final class MagazineEntityMapper_Factory implements Factory<MagazineEntityMapper> {
    public final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

    public MagazineEntityMapper_Factory(Provider<CategoryEntityMapper> provider) {
        this.categoryEntityMapperProvider = provider;
    }

    public static MagazineEntityMapper_Factory create(Provider<CategoryEntityMapper> provider) {
        return new MagazineEntityMapper_Factory(provider);
    }

    /**
     * Builds a mapper directly from an existing CategoryEntityMapper, without going through the
     * provider.
     */
    public static MagazineEntityMapper newInstance(CategoryEntityMapper categoryEntityMapper) {
        return new MagazineEntityMapper(categoryEntityMapper);
    }

    @Override
    public MagazineEntityMapper get() {
        // There is one provider lookup per call, so whether mappers share a category mapper
        // depends on the provider's scope.
        return newInstance(this.categoryEntityMapperProvider.get());
    }
}
