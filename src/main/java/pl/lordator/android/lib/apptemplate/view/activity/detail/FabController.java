package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

/**
 * Class handling floating action button (FAB) showing and hiding on page change and on
 * user scroll on article.
 */
public class FabController {

  @Nullable
  public FloatingActionButton fab;
  public boolean fabVisibility;

  /**
   * A null social configuration leaves the FAB enabled. Only an explicit false from the
   * configuration turns it off.
   */
  @Inject
  public FabController(@Nullable final AppTemplateViewConfiguration.Social socialConfiguration) {
    if (socialConfiguration != null) {
      this.fabVisibility = socialConfiguration.isFabVisibility();
    } else {
      this.fabVisibility = true;
    }
  }


  /**
   * By operator precedence this reads as (visible && isOnEnd) || !isOnLowerList. Near the top of
   * the article the FAB is hidden whatever its state; near the end it is hidden only if it is
   * visible.
   */
  private boolean canHideFab(@NonNull final FloatingActionButton fab,
      final boolean isOnLowerList, final boolean isOnEnd) {
    return isFabVisible(fab) && isOnEnd || !isOnLowerList;
  }

  private boolean canShowFab(@NonNull final FloatingActionButton fab, final boolean isOnLowerList,
      final boolean isOnEnd) {
    return isFabHidden(fab) && isOnLowerList && !isOnEnd;
  }

  private void hide() {
    if (fab == null) {
      return;
    }

    // After the hide animation the view is set to INVISIBLE. That makes isFabHidden true, so
    // canShowFab can bring the FAB back later.
    fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
      @Override
      @SuppressLint("RestrictedApi")
      public void onHidden(final FloatingActionButton fab) {
        super.onHidden(fab);
        fab.setVisibility(View.INVISIBLE);
      }
    });
  }

  private boolean isFabHidden(@NonNull final FloatingActionButton fab) {
    return fab.getVisibility() == View.INVISIBLE || fab.getVisibility() == View.GONE;
  }

  private boolean isFabVisible(@NonNull final FloatingActionButton fab) {
    return fab.getVisibility() == View.VISIBLE;
  }

  /**
   * A page change always hides a visible FAB. Scrolling on the new page can show it again.
   */
  public void onPageSelected() {
    if (fab != null && isFabVisible(fab)) {
      hide();
    }
  }

  /**
   * Updates visibility of fab button on user vertical scroll. Fab is displayed when vertical
   * offset position is past its height, and is not too close to the end of the article.
   *
   * @param verticalOffset vertical offset user had performed on article.
   * @param scrollRange maximum scroll range article has.
   */
  public void onVerticalScrolled(final int verticalOffset, final int scrollRange) {
    // Worked example: with a 100 px FAB and a 2000 px range, the FAB shows for offsets 101 to
    // 1900. It hides at 100 or below, or above 1900 while visible. Before layout the height is 0,
    // so any positive offset counts as past the top.
    if (fab != null) {
      final int fabHeight = fab.getHeight();
      final boolean onLowerList = verticalOffset > fabHeight;
      final boolean onEnd = verticalOffset > scrollRange - fabHeight;

      if (canShowFab(fab, onLowerList, onEnd)) {
        fab.show();
      } else if (canHideFab(fab, onLowerList, onEnd)) {
        hide();
      }
    }
  }

  /**
   * Sets the FAB instance to be handled, only when fab visibility is enabled.
   *
   * @param fab fab that should be used to handle scrolling events.
   */
  public void setFab(@NonNull final FloatingActionButton fab) {
    // When FAB visibility is disabled, fab stays null and every other method does nothing.
    if (fabVisibility) {
      this.fab = fab;
    }
  }
}
