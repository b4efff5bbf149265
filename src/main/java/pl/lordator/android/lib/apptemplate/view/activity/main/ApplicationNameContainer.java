/*
 * Holds a row of toolbar image buttons built from configuration entries, and each button forwards
 * its configured action to a single listener when clicked. The listener must be set before buttons
 * are added: addButton wires a click handler only if a listener exists at that moment, so buttons
 * added earlier stay inert.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import rx.functions.Action1;

public class ApplicationNameContainer extends LinearLayout {

    public @Nullable OnAppNameActionListener listener;

    public ApplicationNameContainer(Context context) {
        this(context, null);
    }

    public ApplicationNameContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApplicationNameContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnToolbarActionListener(@NonNull OnAppNameActionListener listener) {
        this.listener = listener;
    }

    public void addButton(@NonNull final AppTemplateViewConfiguration.ToolbarConfiguration.Button button) {
        // Inflated without a parent, so the layout params passed to addView below decide its size.
        final ImageButton createdButton = (ImageButton) inflate(getContext(), R.layout.view_toolbar_button, null);
        createdButton.setImageResource(button.getIcon());
        if (listener != null) {
            createdButton.setOnClickListener(view -> listener.onAppNameActionInvoked(button.getAction()));
        }
        // The button wraps its icon's width and fills the container's height (-1 is MATCH_PARENT).
        addView(createdButton, new LayoutParams(LayoutParams.WRAP_CONTENT, -1));
    }

    public interface OnAppNameActionListener {
        void onAppNameActionInvoked(@NonNull Action1<Activity> action);
    }
}
