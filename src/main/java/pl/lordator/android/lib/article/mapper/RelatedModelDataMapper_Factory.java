/*
 * A Dagger Factory for RelatedModelDataMapper. create only wraps the ImageUrlProvider provider,
 * and get asks it for a value and builds a mapper from it.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class RelatedModelDataMapper_Factory implements Factory<RelatedModelDataMapper> {
  public final Provider<ImageUrlProvider> imageUrlProvider;

  public RelatedModelDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public RelatedModelDataMapper get() {
    // A new mapper is built on every get call, and no instance is cached here.
    return newInstance(imageUrlProvider.get());
  }

  public static RelatedModelDataMapper_Factory create(Provider<ImageUrlProvider> imageUrlProvider) {
    return new RelatedModelDataMapper_Factory(imageUrlProvider);
  }

  /** Proxies {@link RelatedModelDataMapper#RelatedModelDataMapper(ImageUrlProvider)}. */
  public static RelatedModelDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new RelatedModelDataMapper(imageUrlProvider);
  }
}
