/*
 * Dagger factory for SneakPeekDomainMapper. It holds providers for the image and list mappers, and
 * each get() pulls one of each and passes them to the constructor through newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekDomainMapper_Factory implements Factory<SneakPeekDomainMapper> {
  public final Provider<ImageDomainMapper> imageDomainMapperProvider;

  public final Provider<ListDomainMapper> listDomainMapperProvider;

  public SneakPeekDomainMapper_Factory(
      Provider<ImageDomainMapper> imageDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider) {
    this.imageDomainMapperProvider = imageDomainMapperProvider;
    this.listDomainMapperProvider = listDomainMapperProvider;
  }

  @Override
  public SneakPeekDomainMapper get() {
    // Argument order must match the constructor, with the image mapper first and the list mapper
    // second. Both providers are queried again on every get().
    return newInstance(imageDomainMapperProvider.get(), listDomainMapperProvider.get());
  }

  public static SneakPeekDomainMapper_Factory create(
      Provider<ImageDomainMapper> imageDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider) {
    return new SneakPeekDomainMapper_Factory(imageDomainMapperProvider, listDomainMapperProvider);
  }

  /**
   * Proxies {@link SneakPeekDomainMapper#SneakPeekDomainMapper(ImageDomainMapper,
   * ListDomainMapper)}.
   */
  public static SneakPeekDomainMapper newInstance(
      ImageDomainMapper imageDomainMapper, ListDomainMapper listDomainMapper) {
    // Lets generated component code build the mapper directly when it already holds both
    // dependencies, without going through providers.
    return new SneakPeekDomainMapper(imageDomainMapper, listDomainMapper);
  }
}
