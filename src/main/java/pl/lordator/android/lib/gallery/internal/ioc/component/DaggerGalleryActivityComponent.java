/*
 * Builds the object graph for the gallery screen and injects it into a GalleryActivity. The
 * builder collects two modules, initialize wires one memoized provider per binding, each depending
 * on providers assigned before it, and inject hands five top-level providers to the activity's
 * members injector. The config-derived bindings (thread executor, post-execution thread, image
 * URLs, prefetch settings and tracker) all come from the one GalleryConfiguration held by the
 * config module. Each provider is wrapped so its first result is cached for the life of this
 * component instance.
 */
package pl.lordator.android.lib.gallery.internal.ioc.component;

import android.animation.ValueAnimator;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.GalleryActivity;
import pl.lordator.android.lib.gallery.GalleryActivity_MembersInjector;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvideGalleryConfigurationFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvidePostExecutionThreadFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvideTrackerFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvideGalleryRepositoryFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGalleryActivityModelFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGalleryModelDataMapperFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGalleryPresenterFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGalleryThumbnailsViewFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGetGalleryUseCaseFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesValueAnimatorFactory;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class DaggerGalleryActivityComponent implements GalleryActivityComponent {
  /**
   * Read by the repository, thread executor, post-execution thread, image URL, prefetch and
   * tracker providers.
   */
  public Provider<GalleryConfiguration> provideGalleryConfigurationProvider;

  public Provider<GalleryRepository> provideGalleryRepositoryProvider;

  public Provider<ThreadExecutor> providesThreadExecutorProvider;

  public Provider<PostExecutionThread> providePostExecutionThreadProvider;

  public Provider<GetGallery> providesGetGalleryUseCaseProvider;

  public Provider<ImageUrlProvider> providesImageUrlProvider;

  public Provider<GalleryModelDataMapper> providesGalleryModelDataMapperProvider;

  public Provider<PrefetchGalleryItems> providesPrefetchGalleryItemsProvider;

  public Provider<GalleryPresenter> providesGalleryPresenterProvider;

  public Provider<GalleryActivityModel> providesGalleryActivityModelProvider;

  public Provider<GalleryThumbnailsView> providesGalleryThumbnailsViewProvider;

  public Provider<Tracker> provideTrackerProvider;

  public Provider<ValueAnimator> providesValueAnimatorProvider;

  /**
   * Built last in initialize from five of the providers above; inject delegates to it.
   */
  public MembersInjector<GalleryActivity> galleryActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build, which ensures both modules are present
   * before initialize reads them.
   */
  private DaggerGalleryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields passed to it at creation,
   * so a provider must be assigned before any later factory that depends on it, or that factory
   * would hold null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider caches the first get() result, so the configuration is fetched once per
    // component, matching the @Singleton scope.
    this.provideGalleryConfigurationProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvideGalleryConfigurationFactory.create(
                builder.galleryConfigModule));

    this.provideGalleryRepositoryProvider =
        DoubleCheck.provider(
            GalleryModule_ProvideGalleryRepositoryFactory.create(
                builder.galleryModule, provideGalleryConfigurationProvider));

    this.providesThreadExecutorProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvidesThreadExecutorFactory.create(
                builder.galleryConfigModule, provideGalleryConfigurationProvider));

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvidePostExecutionThreadFactory.create(
                builder.galleryConfigModule, provideGalleryConfigurationProvider));

    // The use case depends on the repository and both executors, all assigned above.
    this.providesGetGalleryUseCaseProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGetGalleryUseCaseFactory.create(
                builder.galleryModule,
                provideGalleryRepositoryProvider,
                providesThreadExecutorProvider,
                providePostExecutionThreadProvider));

    this.providesImageUrlProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvidesImageUrlProviderFactory.create(
                builder.galleryConfigModule, provideGalleryConfigurationProvider));

    this.providesGalleryModelDataMapperProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGalleryModelDataMapperFactory.create(
                builder.galleryModule, providesImageUrlProvider));

    this.providesPrefetchGalleryItemsProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory.create(
                builder.galleryConfigModule, provideGalleryConfigurationProvider));

    // The presenter pulls in the use case, both threads, the data mapper and the prefetch
    // settings; its first get() builds that whole chain, each dependency at most once.
    this.providesGalleryPresenterProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGalleryPresenterFactory.create(
                builder.galleryModule,
                providesGetGalleryUseCaseProvider,
                providesThreadExecutorProvider,
                providePostExecutionThreadProvider,
                providesGalleryModelDataMapperProvider,
                providesPrefetchGalleryItemsProvider));

    // This provider and the thumbnails and animator providers depend only on GalleryModule, so
    // they need only be assigned before the members injector at the end.
    this.providesGalleryActivityModelProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGalleryActivityModelFactory.create(builder.galleryModule));

    this.providesGalleryThumbnailsViewProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGalleryThumbnailsViewFactory.create(builder.galleryModule));

    this.provideTrackerProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvideTrackerFactory.create(
                builder.galleryConfigModule, provideGalleryConfigurationProvider));

    this.providesValueAnimatorProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesValueAnimatorFactory.create(builder.galleryModule));

    // Nothing in the graph is built yet at this point; DoubleCheck defers each binding until its
    // first get(), which the injector triggers.
    this.galleryActivityMembersInjector =
        GalleryActivity_MembersInjector.create(
            providesGalleryPresenterProvider,
            providesGalleryActivityModelProvider,
            providesGalleryThumbnailsViewProvider,
            provideTrackerProvider,
            providesValueAnimatorProvider);
  }

  /**
   * Returns the cached configuration; repeated calls yield the same instance for this component.
   */
  @Override
  public GalleryConfiguration getGalleryConfiguration() {
    return provideGalleryConfigurationProvider.get();
  }

  /**
   * Sets the presenter, activity model, thumbnails view, tracker and animator on the activity;
   * calling it again on another activity shares the same cached instances.
   */
  @Override
  public void inject(GalleryActivity galleryActivity) {
    galleryActivityMembersInjector.injectMembers(galleryActivity);
  }

  /**
   * Collects the two modules; build validates them and returns a fully wired component.
   */
  public static final class Builder {
    public GalleryModule galleryModule;

    public GalleryConfigModule galleryConfigModule;

    private Builder() {}

    public GalleryActivityComponent build() {
      // The config module has no default because its constructor needs a Context, so building
      // without it fails with IllegalStateException.
      if (galleryConfigModule == null) {
        throw new IllegalStateException(
            GalleryConfigModule.class.getCanonicalName() + " must be set");
      }
      // GalleryModule falls back to a no-argument instance when not supplied.
      if (galleryModule == null) {
        this.galleryModule = new GalleryModule();
      }
      return new DaggerGalleryActivityComponent(this);
    }

    /**
     * Rejects null with NullPointerException; leaving the module unset instead lets build supply a
     * default.
     */
    public Builder galleryModule(GalleryModule galleryModule) {
      if (galleryModule == null) {
        throw new NullPointerException();
      }
      this.galleryModule = galleryModule;
      return this;
    }

    /**
     * Rejects null; this setter must be called before build, which otherwise throws.
     */
    public Builder galleryConfigModule(GalleryConfigModule galleryConfigModule) {
      if (galleryConfigModule == null) {
        throw new NullPointerException();
      }
      this.galleryConfigModule = galleryConfigModule;
      return this;
    }
  }
}
