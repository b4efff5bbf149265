/*
 * Lets an image either be shown with its alt text or have a URL opened.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

public interface ImageCallback {

    void showImage(@NonNull String url, @NonNull String altText);

    void openUrlFromImage(@NonNull String url);
}
