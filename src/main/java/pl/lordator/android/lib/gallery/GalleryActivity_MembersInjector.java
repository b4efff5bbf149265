/*
 * Sets the injectable fields of GalleryActivity from one Provider per field. injectMembers fills
 * all five fields in one call, and the static helpers each set a single field from a given
 * Provider. The providers are held from construction onward and are queried only when injection
 * runs.
 */
package pl.lordator.android.lib.gallery;

import android.animation.ValueAnimator;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  public final Provider<GalleryPresenter> galleryPresenterProvider;

  public final Provider<GalleryActivityModel> viewModelProvider;

  public final Provider<GalleryThumbnailsView> thumbnailsViewProvider;

  public final Provider<Tracker> trackerProvider;

  public final Provider<ValueAnimator> alphaAnimatorProvider;

  public GalleryActivity_MembersInjector(
      Provider<GalleryPresenter> galleryPresenterProvider,
      Provider<GalleryActivityModel> viewModelProvider,
      Provider<GalleryThumbnailsView> thumbnailsViewProvider,
      Provider<Tracker> trackerProvider,
      Provider<ValueAnimator> alphaAnimatorProvider) {
    this.galleryPresenterProvider = galleryPresenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.thumbnailsViewProvider = thumbnailsViewProvider;
    this.trackerProvider = trackerProvider;
    this.alphaAnimatorProvider = alphaAnimatorProvider;
  }

  /**
   * Static factory that builds an injector from the five providers.
   */
  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryPresenter> galleryPresenterProvider,
      Provider<GalleryActivityModel> viewModelProvider,
      Provider<GalleryThumbnailsView> thumbnailsViewProvider,
      Provider<Tracker> trackerProvider,
      Provider<ValueAnimator> alphaAnimatorProvider) {
    return new GalleryActivity_MembersInjector(
        galleryPresenterProvider,
        viewModelProvider,
        thumbnailsViewProvider,
        trackerProvider,
        alphaAnimatorProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // A null activity fails at once, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever the provider's get() returns at this moment. Whether that is a
    // new object or a shared one depends on how the provider is bound.
    instance.galleryPresenter = galleryPresenterProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.thumbnailsView = thumbnailsViewProvider.get();
    // The value is assigned as returned. GalleryActivity declares tracker @Nullable and checks it
    // for null before each use.
    instance.tracker = trackerProvider.get();
    instance.alphaAnimator = alphaAnimatorProvider.get();
  }

  /**
   * Sets only galleryPresenter and leaves the other fields untouched.
   */
  public static void injectGalleryPresenter(
      GalleryActivity instance, Provider<GalleryPresenter> galleryPresenterProvider) {
    instance.galleryPresenter = galleryPresenterProvider.get();
  }

  public static void injectViewModel(
      GalleryActivity instance, Provider<GalleryActivityModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectThumbnailsView(
      GalleryActivity instance, Provider<GalleryThumbnailsView> thumbnailsViewProvider) {
    instance.thumbnailsView = thumbnailsViewProvider.get();
  }

  public static void injectTracker(GalleryActivity instance, Provider<Tracker> trackerProvider) {
    // Like injectMembers, this assigns the provider's result without any null check.
    instance.tracker = trackerProvider.get();
  }

  public static void injectAlphaAnimator(
      GalleryActivity instance, Provider<ValueAnimator> alphaAnimatorProvider) {
    instance.alphaAnimator = alphaAnimatorProvider.get();
  }
}
