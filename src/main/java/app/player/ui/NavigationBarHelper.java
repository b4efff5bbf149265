/*
 * Reports the system navigation bar height in pixels, read from framework resources, or 0 when the
 * platform's config_showNavigationBar flag is missing or false.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

public class NavigationBarHelper {

  public Resources resources;

  public NavigationBarHelper(@NonNull Context context) {
    this.resources = context.getResources();
  }

  public int getNavigationBarSize() {
    int shouldBeShownId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
    boolean shouldBeShown = shouldBeShownId > 0 && resources.getBoolean(shouldBeShownId);
    if (!shouldBeShown) {
      return 0;
    }

    // Portrait reads navigation_bar_height and any other orientation reads the landscape
    // dimension; a missing resource id gives 0.
    boolean isPortrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    String param = isPortrait ? "navigation_bar_height" : "navigation_bar_height_landscape";
    int navBarSizeId = resources.getIdentifier(param, "dimen", "android");
    return navBarSizeId > 0 ? resources.getDimensionPixelSize(navBarSizeId) : 0;
  }
}
