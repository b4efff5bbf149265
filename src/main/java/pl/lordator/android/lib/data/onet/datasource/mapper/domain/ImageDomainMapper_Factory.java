/*
 * Dagger factory for ImageDomainMapper. get asks the PublicationIdDomainMapper provider for its
 * value and wraps it in a new mapper. create wraps a provider, and newInstance takes the
 * dependency directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDomainMapper_Factory implements Factory<ImageDomainMapper> {
  public final Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider;

  public ImageDomainMapper_Factory(
      Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider) {
    this.publicationIdDomainMapperProvider = publicationIdDomainMapperProvider;
  }

  @Override
  public ImageDomainMapper get() {
    // A new ImageDomainMapper is constructed on every get call.
    return newInstance(publicationIdDomainMapperProvider.get());
  }

  public static ImageDomainMapper_Factory create(
      Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider) {
    return new ImageDomainMapper_Factory(publicationIdDomainMapperProvider);
  }

  public static ImageDomainMapper newInstance(
      PublicationIdDomainMapper publicationIdDomainMapper) {
    return new ImageDomainMapper(publicationIdDomainMapper);
  }
}
