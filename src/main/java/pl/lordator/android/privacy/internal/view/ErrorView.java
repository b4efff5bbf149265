/*
 * RelativeLayout that inflates its own layout into itself and routes retry clicks to an optional
 * callback; the colour and typeface setters pass through to the child views.
 */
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
 * Displays the error message shown when the consent site can't be loaded, and a retry button.
 */
public class ErrorView extends RelativeLayout {

    // region Callback

    public interface RetryCallback {
        /**
         * Called when retry button is clicked.
         */
        void onRetryClicked();
    }

    // endregion Callback

    // region Members

    @NonNull
    public final ButtonView retryButton;
    @NonNull
    public final TextView messageTextView;
    /**
     * Null until setRetryCallback; clicks before that do nothing.
     */
    @Nullable
    public RetryCallback retryCallback;

    // endregion Members

    // region Inflating layout

    public ErrorView(Context context) {
        // Chains to the three-argument constructor, where all setup happens.
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout's views as children of this view, so the findViewById calls below
        // find them; if an id is missing from that layout the final field ends up null.
        inflate(context, R.layout.privacy_view_error, this);

        messageTextView = findViewById(R.id.message_text);
        retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(view -> {
            // Read at click time, so a callback set or replaced after construction is the one
            // used.
            if (retryCallback != null) {
                retryCallback.onRetryClicked();
            }
        });
    }

    // endregion Inflating layout

    // region Configuration

    public void setRetryCallback(@NonNull RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    public void setThemeColor(@ColorInt int color) {
        retryButton.setThemeColor(color);
    }

    public void setTypeface(@Nullable Typeface typeface) {
        // A null typeface makes the text view fall back to its default.
        messageTextView.setTypeface(typeface);
        retryButton.setTypeface(typeface);
    }

    // endregion Configuration
}
