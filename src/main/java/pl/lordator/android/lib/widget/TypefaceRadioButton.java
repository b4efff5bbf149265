/*
 * Platform RadioButton whose typeface is set from its XML attributes by a TypefaceComponent during
 * construction.
 */
package pl.lordator.android.lib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

@SuppressLint("AppCompatCustomView")
public class TypefaceRadioButton extends RadioButton {

  @NonNull
  public final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

  public TypefaceRadioButton(Context context) {
    this(context, null);
  }

  public TypefaceRadioButton(Context context, AttributeSet attrs) {
    // The platform radioButtonStyle is the default style attribute, as for a plain RadioButton.
    this(context, attrs, android.R.attr.radioButtonStyle);
  }

  public TypefaceRadioButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // No null check here, unlike the button classes: a view built in code passes null attrs into
    // set.
    typefaceComponent.set(attrs);
  }
}
