/*
 * Asks the host to show a gallery, given an article URL and a web URL.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

public interface GalleryCallback {

    void showGallery(@NonNull String articleUrl, @NonNull String webUrlIfInvalidParam);

}
