/*
 * Dagger factory for the magazine CategoryEntityMapper. It holds providers for the sneak peek and
 * liveblog mappers and builds a new mapper from them on each get. Unlike the no-argument
 * factories, create makes a new factory object on every call rather than returning a shared one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;

public final class CategoryEntityMapper_Factory implements Factory<CategoryEntityMapper> {
  public final Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  public final Provider<LiveblogEntityMapper> liveblogEntityMapperProvider;

  public CategoryEntityMapper_Factory(Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<LiveblogEntityMapper> liveblogEntityMapperProvider) {
    this.sneakPeekEntityMapperProvider = sneakPeekEntityMapperProvider;
    this.liveblogEntityMapperProvider = liveblogEntityMapperProvider;
  }

  public static CategoryEntityMapper_Factory create(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<LiveblogEntityMapper> liveblogEntityMapperProvider) {
    return new CategoryEntityMapper_Factory(sneakPeekEntityMapperProvider, liveblogEntityMapperProvider);
  }

  public static CategoryEntityMapper newInstance(SneakPeekEntityMapper sneakPeekEntityMapper,
      LiveblogEntityMapper liveblogEntityMapper) {
    return new CategoryEntityMapper(sneakPeekEntityMapper, liveblogEntityMapper);
  }

  @Override
  public CategoryEntityMapper get() {
    // Each get asks both providers again, so whether mappers share dependency instances depends on
    // how those providers are scoped.
    return newInstance(sneakPeekEntityMapperProvider.get(), liveblogEntityMapperProvider.get());
  }
}
