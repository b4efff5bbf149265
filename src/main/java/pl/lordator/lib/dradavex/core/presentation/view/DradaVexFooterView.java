/*
 * Horizontal footer bar whose text, right-hand drawable, drawable padding, text appearance and
 * background come from styled attributes. The three-argument constructor reads those attributes
 * before any layout exists. onFinishInflate then inflates the footer layout into this view and
 * applies the stored values to its text view. The four-argument constructor skips attribute
 * reading, so with it the fields keep their Java defaults.
 */
package pl.lordator.lib.dradavex.core.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;

import pl.lordator.dradavex.core.R;

public class DradaVexFooterView extends LinearLayout {
    public int titleTextAppearance;
    public Drawable footerDrawableRight;
    public float drawablePadding;
    public String footerText;

    public DradaVexFooterView(Context context) {
        this(context, null);
    }

    public DradaVexFooterView(Context context, @Nullable AttributeSet attrs) {
        // Falls back to the theme's DradaVexFooterStyle attribute when no style is given.
        this(context, attrs, R.attr.DradaVexFooterStyle);
    }

    public DradaVexFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are resolved from the XML attributes first, then the style named by defStyleAttr
        // in the theme, then _DradaVexFooterDefaultStyle as the fallback.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DradaVexFooterView, defStyleAttr, R.style._DradaVexFooterDefaultStyle);
        readStyledAttributes(attributes);
        // The TypedArray is recycled right away, so readStyledAttributes must copy every value out
        // before this line.
        attributes.recycle();
        initialize();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DradaVexFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        setOrientation(HORIZONTAL);
    }

    private void readStyledAttributes(TypedArray attributes) {
        ViewCompat.setBackground(this, attributes.getDrawable(R.styleable.DradaVexFooterView_android_background));
        // -1 is the value kept when no text appearance attribute is present.
        titleTextAppearance = attributes.getResourceId(R.styleable.DradaVexFooterView_android_textAppearance, -1);
        footerText = attributes.getString(R.styleable.DradaVexFooterView_android_text);
        footerDrawableRight = attributes.getDrawable(R.styleable.DradaVexFooterView_android_drawableRight);
        // Stored as a float in pixels; onFinishInflate truncates it to int, so 7.8 becomes 7.
        drawablePadding = attributes.getDimension(R.styleable.DradaVexFooterView_android_drawablePadding, 0f);

    }

    private void setTextAppearance(final TextView titleText) {
        // setTextAppearance(int) exists from API 23 (M); older releases need the overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleText.setTextAppearance(titleTextAppearance);
        } else {
            titleText.setTextAppearance(getContext(), titleTextAppearance);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // attachToRoot true adds the inflated layout as a child of this view and returns this
        // view, so the lookup below searches its new children.
        View footerContainer = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_footer, this, true);
        TextView footerTextView = footerContainer.findViewById(R.id.footerText);
        footerTextView.setText(footerText);
        // Padding is applied only together with a drawable; without one, the padding attribute has
        // no effect.
        if (footerDrawableRight != null) {
            footerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, footerDrawableRight, null);
            footerTextView.setCompoundDrawablePadding((int) drawablePadding);
        }
        setTextAppearance(footerTextView);
    }
}
