/*
 * Shows a snackbar with white text on a black background.
 */
package pl.lordator.lib.push.api.helpers;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import pl.lordator.android.lib.toolkit.basic.L;

public class SnackbarHelper {

    public static void showSnackbar(@Nullable View view, String text) {
        if (view == null){
            L.w("View is null");
            return;
        }

        // TextUtils.isEmpty treats both null and "" as empty, so neither case shows a snackbar.
        if (TextUtils.isEmpty(text)){
            L.w("Text is empty");
            return;
        }

        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or replaced.
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
        View mView = snackbar.getView();
        // Looks up the message view through the Material library's own id so its text colour can
        // be changed.
        TextView snackTextView = mView.findViewById(R.id.snackbar_text);
        mView.setBackgroundColor(Color.BLACK);
        snackTextView.setTextColor(Color.WHITE);
        snackbar.show();
    }
}
