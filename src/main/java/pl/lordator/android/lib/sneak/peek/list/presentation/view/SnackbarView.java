/*
 * Shows a long-duration Material snackbar with the configured message and action text, built
 * through the Lombok builder. show() sets the action colour, then restyles the message view to at
 * most three lines, 14sp and a library colour before displaying it.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import lombok.AllArgsConstructor;
import lombok.Builder;

import pl.lordator.android.lib.sneak.peek.list.R;

@Builder
@AllArgsConstructor
public class SnackbarView {

    public static final int MAX_LINE = 3;

    @NonNull @Builder.Default public String message = "";
    @NonNull @Builder.Default public String actionText = "";

    public void show(@NonNull View rootView) {
        Context context = rootView.getContext();
        // The action only dismisses the snackbar
        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                .setAction(actionText, view -> { });
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.sneak_peek_snackbar_action_text_color));

        // The message TextView is looked up by snackbar_text; if it is not found, the snackbar
        // still shows with its default styling.
        View snackbarText = ((Snackbar.SnackbarLayout) snackbar.getView()).findViewById(R.id.snackbar_text);
        if (snackbarText != null) {
            TextView textView = ((TextView) snackbarText);
            textView.setMaxLines(MAX_LINE);
            // TextView.setTextSize(float) reads the value as scaled pixels, so 14 follows the
            // user's font scale.
            textView.setTextSize(14);
            textView.setTextColor(ContextCompat
                    .getColor(context, R.color.sneak_peek_snackbar_message_text_color)
            );
        }

        snackbar.show();
    }
}
