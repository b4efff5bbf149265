/*
 * Holds the dependencies the gallery module is given: data source, thread executors, analytics,
 * image urls and a prefetch hook. Lombok generates the getters, a builder and an all-arguments
 * constructor.
 */
package pl.lordator.android.lib.gallery.configuration;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Any field left unset on the builder stays null.
 */
@Getter
@Builder
@AllArgsConstructor
public class GalleryConfiguration {

  public GalleryRepository galleryRepository;
  public PostExecutionThread postExecutionThread;
  public ThreadExecutor threadExecutor;
  public Analytics analytics;
  public ImageUrlProvider imageUrlProvider;

  public PrefetchGalleryItems prefetchGalleryItems;
}
