/*
 * Dagger factory that assembles HeaderModelDataMapper from four providers, one each for the video,
 * gallery, image and embed header mappers. create stores the providers. get pulls one instance
 * from each and passes them to newInstance, which builds the mapper. Each get call builds a new
 * HeaderModelDataMapper, and whether the inner mappers are shared between those instances depends
 * on how the four providers are scoped.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderModelDataMapper_Factory implements Factory<HeaderModelDataMapper> {
  public final Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider;

  public final Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider;

  public final Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider;

  public final Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider;

  public HeaderModelDataMapper_Factory(
      Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider,
      Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider,
      Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider,
      Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider) {
    this.videoHeaderDataMapperProvider = videoHeaderDataMapperProvider;
    this.galleryHeaderDataMapperProvider = galleryHeaderDataMapperProvider;
    this.imageHeaderDataMapperProvider = imageHeaderDataMapperProvider;
    this.embedHeaderDataMapperProvider = embedHeaderDataMapperProvider;
  }

  @Override
  public HeaderModelDataMapper get() {
    // Providers are called in constructor parameter order, so the first provider's instance
    // becomes the video mapper, the second the gallery mapper, and so on.
    return newInstance(
        videoHeaderDataMapperProvider.get(),
        galleryHeaderDataMapperProvider.get(),
        imageHeaderDataMapperProvider.get(),
        embedHeaderDataMapperProvider.get());
  }

  public static HeaderModelDataMapper_Factory create(
      Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider,
      Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider,
      Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider,
      Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider) {
    return new HeaderModelDataMapper_Factory(
        videoHeaderDataMapperProvider,
        galleryHeaderDataMapperProvider,
        imageHeaderDataMapperProvider,
        embedHeaderDataMapperProvider);
  }

  /**
   * Proxies {@link HeaderModelDataMapper#HeaderModelDataMapper(VideoHeaderDataMapper,
   * GalleryHeaderDataMapper, ImageHeaderDataMapper, EmbedHeaderDataMapper)}.
   */
  public static HeaderModelDataMapper newInstance(
      Object videoHeaderDataMapper,
      Object galleryHeaderDataMapper,
      Object imageHeaderDataMapper,
      Object embedHeaderDataMapper) {
    // The parameters are typed Object and cast only here, so passing objects of the wrong types,
    // or in the wrong order, fails with ClassCastException when called rather than when compiled.
    return new HeaderModelDataMapper(
        (VideoHeaderDataMapper) videoHeaderDataMapper,
        (GalleryHeaderDataMapper) galleryHeaderDataMapper,
        (ImageHeaderDataMapper) imageHeaderDataMapper,
        (EmbedHeaderDataMapper) embedHeaderDataMapper);
  }
}
