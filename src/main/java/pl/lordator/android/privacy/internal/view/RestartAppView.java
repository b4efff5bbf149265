package pl.lordator.android.privacy.internal.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.privacy.R;

/**
 * Displays restart app message and button. Application should be restarted to apply latest decisions.
 */
public class RestartAppView extends RelativeLayout {

    // region Callback

    public interface RestartAppCallback {
        /**
         * Called when restart button is clicked.
         */
        void onRestartAppClicked();
    }

    // endregion Callback

    // region Members

    @NonNull
    public final ButtonView restartAppButton;
    @NonNull
    public final TextView messageTextView;
    @Nullable
    public RestartAppCallback restartAppCallback;

    // endregion Members

    // region Inflating layout

    public RestartAppView(Context context) {
        this(context, null);
    }

    public RestartAppView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestartAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must contain message_text and restart_app_button, because the final fields
        // below are read from it straight after inflation.
        inflate(context, R.layout.privacy_view_restart_app, this);

        messageTextView = findViewById(R.id.message_text);
        restartAppButton = findViewById(R.id.restart_app_button);
        // The callback is read at click time, so it can be set or replaced after construction;
        // clicks before it is set do nothing.
        restartAppButton.setOnClickListener(view -> {
            if (restartAppCallback != null) {
                restartAppCallback.onRestartAppClicked();
            }
        });
    }

    // endregion Inflating layout

    // region Configuration

    /**
     * Sets {@link RestartAppCallback} used to receive callbacks from this view
     *
     * @param restartAppCallback Listener
     */
    public void setRestartAppCallback(@NonNull RestartAppCallback restartAppCallback) {
        // Replaces any earlier callback; only one listener is kept at a time.
        this.restartAppCallback = restartAppCallback;
    }

    /**
     * Set theme color
     *
     * @param color Theme color for button border
     */
    public void setThemeColor(@ColorInt int color) {
        // Only the button border takes the theme colour; the message text colour is left
        // unchanged.
        restartAppButton.setThemeColor(color);
    }

    /**
     * Set typeface
     *
     * @param typeface Typeface used for text in view
     */
    public void setTypeface(@Nullable Typeface typeface) {
        // The message and the button always share the same typeface.
        messageTextView.setTypeface(typeface);
        restartAppButton.setTypeface(typeface);
    }

    // endregion Configuration
}
