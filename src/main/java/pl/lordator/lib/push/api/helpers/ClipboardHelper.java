/*
 * Copies a plain-text string to the system clipboard under a given label and reports whether the
 * copy took place.
 */
package pl.lordator.lib.push.api.helpers;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.toolkit.basic.L;

public class ClipboardHelper {

    /**
     * Returns false and logs a warning when the activity is null or the clipboard service is
     * unavailable. It returns true once setPrimaryClip runs, and that call replaces any clip
     * already there.
     */
    public static boolean copyToClipboard(@Nullable Activity activity, @NonNull String label, @NonNull String text) {
        if (activity == null) {
            L.w("Activity is null cannot copy to clipboard");
            return false;
        }

        ClipboardManager clipBoard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipBoard == null) {
            L.w("ClipboardManager is null");
            return false;
        }

        ClipData clip = ClipData.newPlainText(label, text);
        clipBoard.setPrimaryClip(clip);
        return true;
    }
}
