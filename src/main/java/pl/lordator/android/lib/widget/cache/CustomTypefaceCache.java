package pl.lordator.android.lib.widget.cache;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Process-wide cache of typefaces, keyed by asset path. Entries are never removed.
 */
public class CustomTypefaceCache {

  /**
   * Synchronized cache of loaded typefaces
   */
  public static final Map<String, Typeface> TYPEFACE_CACHE = Collections.synchronizedMap(new HashMap<String, Typeface>());

  /**
   * Creates a Typeface from the asset folder and caches it. If it fails, returns null.
   *
   * @param context {@link Context}
   * @param path font path in asset folder to ttf font file
   * @return {@link Typeface}
   */
  @SuppressWarnings({"PMD.AvoidPrintStackTrace", "PMD.AssignmentInOperand"}) @Nullable
  public static Typeface getFromAssets(@NonNull final Context context,
                                       @NonNull @Size(min = 1) final String path) {
    Typeface tf;
    if (TYPEFACE_CACHE.containsKey(path)) {
      tf = TYPEFACE_CACHE.get(path);
    } else {
      tf = null;
      // A failed load is not cached, so every later call with the same path tries the asset again
      // and returns null again.
      try {
        tf = Typeface.createFromAsset(context.getAssets(), path);
        TYPEFACE_CACHE.put(path, tf);
      } catch (final RuntimeException e) {
        L.e("Could not find/load font from asset: %s", path);
      }
    }
    return tf;
  }
}
