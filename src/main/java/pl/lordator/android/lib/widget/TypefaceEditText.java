/*
 * Platform EditText whose typeface is set from its XML attributes by a TypefaceComponent during
 * construction.
 */
package pl.lordator.android.lib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

@SuppressLint("AppCompatCustomView")
public class TypefaceEditText extends EditText {

  @NonNull
  public final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

  public TypefaceEditText(Context context) {
    this(context, null);
  }

  public TypefaceEditText(Context context, AttributeSet attrs) {
    // The platform editTextStyle is the default style attribute, as for a plain EditText.
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public TypefaceEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // No null check here, unlike the button classes: a view built in code passes null attrs into
    // set.
    typefaceComponent.set(attrs);
  }
}
