/*
 * Dagger factory for HeaderDomainMapper that holds one provider for each of its four mapper
 * dependencies. create stores the providers in a new factory. get asks each provider in turn for
 * an instance and hands them to newInstance, which forwards them to the constructor in the order
 * kind, mvp, gallery, image. The providers are declared in the constructor's parameter order, not
 * in the order of HeaderDomainMapper's fields, and the two orders must not be confused when
 * editing the argument lists.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;

public final class HeaderDomainMapper_Factory implements Factory<HeaderDomainMapper> {
  public final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  public final Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider;

  public final Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

  public final Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider;

  public HeaderDomainMapper_Factory(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
      Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider,
      Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider,
      Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider) {
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
    this.mvpHeaderDomainMapperProvider = mvpHeaderDomainMapperProvider;
    this.galleryHeaderDomainMapperProvider = galleryHeaderDomainMapperProvider;
    this.imageHeaderDomainMapperProvider = imageHeaderDomainMapperProvider;
  }

  public static HeaderDomainMapper_Factory create(
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
      Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider,
      Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider,
      Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider) {
    // Returns a new factory on each call; the providers are stored as given, with no null check
    // here.
    return new HeaderDomainMapper_Factory(articleKindDomainMapperProvider, mvpHeaderDomainMapperProvider, galleryHeaderDomainMapperProvider, imageHeaderDomainMapperProvider);
  }

  public static HeaderDomainMapper newInstance(ArticleKindDomainMapper articleKindDomainMapper,
      MvpHeaderDomainMapper mvpHeaderDomainMapper,
      GalleryHeaderDomainMapper galleryHeaderDomainMapper,
      ImageHeaderDomainMapper imageHeaderDomainMapper) {
    return new HeaderDomainMapper(articleKindDomainMapper, mvpHeaderDomainMapper, galleryHeaderDomainMapper, imageHeaderDomainMapper);
  }

  @Override
  public HeaderDomainMapper get() {
    // All four providers are queried on every call in argument order, so each get may obtain fresh
    // dependencies, depending on how the providers behave.
    return newInstance(articleKindDomainMapperProvider.get(), mvpHeaderDomainMapperProvider.get(), galleryHeaderDomainMapperProvider.get(), imageHeaderDomainMapperProvider.get());
  }
}
