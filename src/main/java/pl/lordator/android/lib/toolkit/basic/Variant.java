package pl.lordator.android.lib.toolkit.basic;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Utility class for checking variant of build.
 */
public final class Variant {

  /**
   * Verifies that the given build type is not the release one.
   *
   * @param buildConfig the build type name
   * @return {@code true} if buildConfig is not release variant
   */
  @CheckResult
  public static boolean isDebug(@Nullable final String buildConfig) {
    // Only the exact lowercase "release" counts as release. Null, "Release" or any other name
    // counts as debug. Putting the literal on the left keeps a null argument from throwing.
    return !"release".equals(buildConfig);
  }

  /**
   * Applies possible action as long as the app runs under debug variant.
   *
   * @param action to perform
   */
  public static void whenDebug(@NonNull final Runnable action,
                               @Nullable final String buildConfig) {
    if (isDebug(buildConfig)) {
      action.run();
    }
  }

  /**
   * Applies possible action as long as the app doesn't run under debug variant.
   *
   * @param action to perform
   */
  public static void whenNotDebug(@NonNull final Runnable action,
                                  @Nullable final String buildConfig) {
    // Runs only for the exact "release" name, so a null or differently cased name never triggers
    // the action.
    if (!isDebug(buildConfig)) {
      action.run();
    }
  }

}
