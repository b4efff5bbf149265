/*
 * AppCompat checkbox whose typeface a TypefaceComponent applies from the XML attributes at
 * construction.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

@SuppressLint("AppCompatCustomView")
public class TypefaceCheckBox extends AppCompatCheckBox {

    /**
     * Field initializers run after the super constructor, so this component already exists when
     * the constructor body calls set(attrs).
     */
    @NonNull
    public final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

    public TypefaceCheckBox(Context context) {
        this(context, null);
    }

    public TypefaceCheckBox(Context context, AttributeSet attrs) {
        // Falls back to the AppCompat checkbox style attribute, so views built with this
        // constructor keep the standard checkbox styling.
        this(context, attrs, androidx.appcompat.R.attr.checkboxStyle);
    }

    public TypefaceCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        typefaceComponent.set(attrs);
    }

}
