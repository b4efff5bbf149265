/*
 * Receives the URL of a context frame when that frame is clicked.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

public interface ContextFrameCallback {

    void onContextFrameClicked(@NonNull String url);

}
