/*
 * Lays out toolbar buttons in a horizontal row, one ImageButton per configured button, and
 * forwards each click as the button's Action1<Activity> to a single listener. A button gets a
 * click handler only if the listener is already set when addButton runs.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import rx.functions.Action1;

/**
 * Container for buttons from {@link AppTemplateViewConfiguration}.
 */
public class ToolbarButtonsContainer extends LinearLayout {

    @Nullable
    public OnToolbarActionListener listener;

    public ToolbarButtonsContainer(Context context) {
        this(context, null);
    }

    public ToolbarButtonsContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarButtonsContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
    }

    /**
     * The lambda reads the listener field at click time. A later setOnToolbarActionListener
     * therefore redirects clicks from buttons that already have a handler, but buttons added while
     * the listener was null stay without one.
     */
    public void addButton(@NonNull AppTemplateViewConfiguration.ToolbarConfiguration.Button button) {
        // Inflating with a null parent drops the layout root's params, which is why explicit
        // params are passed to addView below.
        ImageButton buttonView = (ImageButton) LinearLayout.inflate(getContext(), R.layout.view_toolbar_button, null);
        buttonView.setImageResource(button.getIcon());
        if (listener != null) {
            buttonView.setOnClickListener(v -> listener.onToolbarActionInvoked(button.getAction()));
        }
        // The button's width wraps its icon and its height fills the row.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(buttonView, params);
    }

    public void setOnToolbarActionListener(@NonNull OnToolbarActionListener listener) {
        this.listener = listener;
    }

    public interface OnToolbarActionListener {
        void onToolbarActionInvoked(@NonNull Action1<Activity> action);
    }

}
