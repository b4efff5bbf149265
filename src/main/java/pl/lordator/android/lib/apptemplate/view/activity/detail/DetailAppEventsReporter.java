package pl.lordator.android.lib.apptemplate.view.activity.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.view.adapter.DetailFragmentStatePagerAdapter;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;

/**
 * Reporter class for measuring interaction with article views and sending its events to AppEvents.
 */
public class DetailAppEventsReporter implements AppEventReporter.ContentMetaActivityMeasurements {

  /**
   * Adapter providing the current item.
   */
  @Nullable
  public DetailFragmentStatePagerAdapter detailPagerAdapter;
  /**
   * Each tracking call passes this object to the reporter as the source of scroll measurements.
   * The reporter is required; the pager and adapter are optional.
   */
  @NonNull
  public final AppEventsReporter appEventReporter;
  /**
   * View pager the tracking is measured related to.
   */
  @Nullable
  public ViewPager viewPager;

  @Inject
  public DetailAppEventsReporter(@NonNull final AppEventsReporter appEventReporter) {
    this.appEventReporter = appEventReporter;
  }

  private Fragment getActiveFragment(@NonNull final PagerAdapter pagerAdapter,
      @NonNull final ViewPager viewPager) {
    // instantiateItem returns the fragment already held by the adapter for the current position,
    // creating it only if it does not exist yet.
    return (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
  }

  /**
   * A detail model of type 0 marks an article page. The count check stops getDetailModel from
   * being called on an empty adapter. The position itself is not checked against the count, so it
   * must be a valid index.
   */
  private boolean isArticleFragment(final int position) {
    return detailPagerAdapter != null
        && detailPagerAdapter.getCount() > 0
        && detailPagerAdapter.getDetailModel(position).getType() == 0;
  }

  /**
   * Clears last info about content being focused on.
   */
  public void clearLastContentFocused() {
    appEventReporter.clearLastContentFocused();
  }

  @Override
  public ContentMetaActivityInfo getContentMetaActivityInfo() {
    // The result is zero scroll and zero range on any non-article page, and before initialize has
    // supplied both the pager and the adapter. For example, a gallery page reports (0, 0).
    if (viewPager != null && detailPagerAdapter != null && isArticleFragment(
        viewPager.getCurrentItem())) {
      // The cast relies on every type 0 page being shown by an ArticleFragment.
      final ArticleFragment articleFragment = (ArticleFragment) getActiveFragment(
          detailPagerAdapter,
          viewPager);

      return ContentMetaActivityInfo.builder(articleFragment.getArticleScrollY(),
          articleFragment.getArticleMaximumScrollRange())
          .build();
    }
    return ContentMetaActivityInfo.builder(0, 0).build();
  }

  /**
   * Initializes reporters references of {@link DetailFragmentStatePagerAdapter} and
   * {@link ViewPager}.
   *
   * @param detailPagerAdapter adapter providing current item.
   * @param viewPager a view pager viewing the given article fragment.
   */
  public void initialize(@Nullable final DetailFragmentStatePagerAdapter detailPagerAdapter,
      @Nullable final ViewPager viewPager) {
    // Either argument may be null; getContentMetaActivityInfo then falls back to (0, 0). Call this
    // again whenever the pager or adapter is replaced, so measurements follow the current pair.
    this.detailPagerAdapter = detailPagerAdapter;
    this.viewPager = viewPager;
  }

  /**
   * Keeps tracking on the next opened activity, e.g. a gallery.
   */
  public void keepTrackingGalleryActivity() {
    appEventReporter.keepTrackingOnNextActivity();
  }

  /**
   * Starts tracking of the content focused on to report it to AppEvents.
   *
   * @param articleModel model of an article to track the interactions with.
   */
  public void onArticleVisible(@NonNull final ArticleModel articleModel) {
    appEventReporter.startTrackingContentFocus(this, articleModel);
  }

  /**
   * Pauses tracking.
   */
  public void pauseTracking() {
    appEventReporter.pause(this);
  }

  /**
   * Resumes tracking.
   */
  public void resumeTracking() {
    appEventReporter.resume(this);
  }

  /**
   * Stops tracking of the content focused on.
   *
   * @param keepTracking whether tracking should be kept for the following activity.
   */
  public void stopTracking(boolean keepTracking) {
    appEventReporter.stopTrackingContentFocus(this, keepTracking);
  }
}
