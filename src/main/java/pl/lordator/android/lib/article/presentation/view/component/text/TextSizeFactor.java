/*
 * Contract for views that shift text size by a step from -3 to 3.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import androidx.annotation.IntRange;

public interface TextSizeFactor {
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int factor);
}
