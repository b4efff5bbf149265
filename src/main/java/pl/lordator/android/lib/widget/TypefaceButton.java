/*
 * Platform Button that takes a typeface from its XML attributes through a TypefaceComponent and
 * keeps the resource id of its android:text attribute. redrawText reloads that string from the
 * current resources and sets it again.
 */
package pl.lordator.android.lib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

@SuppressLint("AppCompatCustomView")
public class TypefaceButton extends Button {

    @NonNull
    public final TypefaceComponent typefaceComponent = new TypefaceComponent(this);
    /**
     * Stays 0 for buttons built without attributes, and becomes -1 when the XML text is missing or
     * is a literal rather than a resource reference. getString cannot resolve either value, so
     * redrawText needs text given as a string resource.
     */
    public int textResId = 0;

    public TypefaceButton(Context context) {
        this(context, null);
    }

    public TypefaceButton(Context context, @Nullable AttributeSet attrs) {
        // The platform buttonStyle is the default style attribute, so the theme's plain button
        // style applies.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TypefaceButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attributes neither the text id nor the typeface is read.
        if (attrs != null) {
            textResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            typefaceComponent.set(attrs);
        }
    }

    public void redrawText() {
        this.setText(getResources().getString(textResId));
    }

}
