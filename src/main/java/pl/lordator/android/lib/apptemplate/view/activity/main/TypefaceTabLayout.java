/*
 * Extends TabLayout to load a font from an asset path given in XML and apply it to each tab's
 * text. It also tells a selection made by tapping a tab apart from any other selection. Touch
 * events seen by onInterceptTouchEvent and onTouchEvent set two flags, and the layout registers
 * itself as its own tab listener. onTabSelected then reports to AppTemplateTabLayoutListener
 * through onTabSelectedByClick when both flags are set, and through onTabSelected otherwise, as
 * when the selection comes from code.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.labeltextview.LabelTextView;

/**
 * TabLayout that allows to apply custom TextView Typeface.
 */
public class TypefaceTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

    /**
     * Stays null when the view is built without attributes or the attribute is unset, and every
     * font call here then does nothing.
     */
    public Typeface typeFace;

    @Nullable
    public AppTemplateTabLayoutListener listener;

    /**
     * Both flags track the gesture as a whole, not per tab. A down and an up both seen before a
     * selection are what mark that selection as a click.
     */
    public boolean actionDown;
    public boolean actionUp;

    public TypefaceTabLayout(Context context) {
        this(context, null, 0);
    }

    public TypefaceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        obtainFontFace(context, attrs);
        addOnTabSelectedListener(this);
    }

    private void obtainFontFace(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTabLayout);
        try {
            String typefacePath = typedArray.getString(R.styleable.TypefaceTabLayout_tabTypeFace);
            if (typefacePath != null) {
                typeFace = Typeface.createFromAsset(context.getAssets(), typefacePath);
            }
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // Assumes the layout's first child is the strip that holds the tab views in tab order, so
        // the view at the tab's position is the one just added. Only its direct TextView children
        // are restyled.
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(tab.getPosition());
        int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (typeFace != null && tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(typeFace, Typeface.NORMAL);
            }
        }
    }

    /**
     * Applies the same font to a LabelTextView, for text that sits outside the tab views' direct
     * children that addTab restyles.
     */
    public void setTextFont(@NonNull LabelTextView labelTextView) {
        if (typeFace != null) {
            labelTextView.setTypeface(typeFace, Typeface.NORMAL);
        }
    }

    public void setAppTemplateTabLayoutListener(@Nullable AppTemplateTabLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        onMotionEvent(ev);
        // The layout itself gets the up only when no tab took the gesture, as when the strip was
        // scrolled, so no click follows it.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            actionUp = false;
            actionDown = false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Interception sees events on their way to the tabs, so a down and an up on a tab are recorded
     * even when the tab consumes them. If onTouchEvent also sees the same event, setting a flag
     * twice changes nothing.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        onMotionEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Flags set on down and up are cleared by ACTION_CANCEL, by an up the layout gets itself, by a
     * reselection, or when a selection below is classified as a click.
     */
    private void onMotionEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            actionDown = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            actionUp = true;
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            actionUp = false;
            actionDown = false;
        }
    }

    @Override
    public void onTabSelected(Tab tab) {
        // Returns before the flags are cleared, so with no listener they keep their values until a
        // cancel, an up on the layout itself or a reselection.
        if (listener == null) {
            return;
        }
        // Example: a down and then an up on an unselected tab set both flags, the tab's click
        // selects it, and this branch reports a click and clears the flags. A selection made while
        // the finger is still down has only actionDown set, so it goes to onTabSelected.
        if (actionDown && actionUp) {
            actionUp = false;
            actionDown = false;
            listener.onTabSelectedByClick(tab);
        } else {
            listener.onTabSelected(tab);
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        // ignored
    }

    @Override
    public void onTabReselected(Tab tab) {
        // A tap on the selected tab selects nothing, so its flags must not mark a later selection.
        actionUp = false;
        actionDown = false;
    }

    public interface AppTemplateTabLayoutListener {

        void onTabSelectedByClick(Tab tab);

        void onTabSelected(Tab tab);

    }

}
