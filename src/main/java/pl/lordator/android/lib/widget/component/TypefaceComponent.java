/*
 * Applies custom fonts from the assets folder to a TextView, based on the FontText attributes
 * typeface and typeface_alternative. setSafety loads both through CustomTypefaceCache and applies
 * the primary font at once. The alternative is kept for toggleTypeface, which switches between the
 * two while keeping the view's current style.
 */
package pl.lordator.android.lib.widget.component;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.widget.cache.CustomTypefaceCache;
import pl.lordator.rib.R;

public class TypefaceComponent extends TextViewComponent {

  public Typeface typeface;

  public Typeface alternativeTypeface;

  public TypefaceComponent(@NonNull final TextView view) {
    super(view);
  }

  /**
   * Reads the style from the typeface currently set on the view, so BOLD stays BOLD after a font
   * swap; defaultStyle is used only when the view has no typeface.
   */
  private int getStyle(final int defaultStyle) {
    return getView().getTypeface() == null ? defaultStyle : getView().getTypeface().getStyle();
  }

  @Override public void setSafety(@NonNull AttributeSet attributeSet) {
    TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.FontText);
    if (a != null) {
      final String typefaceName =
          a.getString(R.styleable.FontText_typeface);
      final String alternativeTypefaceName =
          a.getString(R.styleable.FontText_typeface_alternative);
      // Both strings are read before recycle, because a TypedArray must not be used after it is
      // recycled.
      a.recycle();

      // Keep the view's current style when applying the custom font
      if (!TextUtils.isEmpty(typefaceName)) {
        typeface = CustomTypefaceCache.getFromAssets(getContext(), typefaceName);
        final int style = getStyle(Typeface.NORMAL);
        if (typeface != null) {
          getView().setTypeface(typeface, style);
        } else {
          String.format("Could not create a font from asset: %s",
              typefaceName);
        }
      }

      if (!TextUtils.isEmpty(alternativeTypefaceName)) {
        alternativeTypeface = CustomTypefaceCache.getFromAssets(getContext(), alternativeTypefaceName);
      }
    }
  }

  public void toggleTypeface(final boolean isAlternative){
    final int style = getStyle(Typeface.NORMAL);
    // Falls back to the primary font when the alternative was never loaded; if neither exists, the
    // view is left unchanged.
    Typeface tf = isAlternative && alternativeTypeface != null ? alternativeTypeface : typeface;
    if (tf != null) {
      getView().setTypeface(tf, style);
    }
  }
}
