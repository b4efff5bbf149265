/*
 * Base leading-margin span for list rows, holding the context, the paint and the 1-based row
 * position that subclasses can use to draw their marker and size the margin.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListSpan implements LeadingMarginSpan {

    public @NonNull
    final Context context;

    public @NonNull
    final Paint paint;

    public final int listItemPosition;

    public ListSpan(@NonNull Context context, @NonNull Paint paint, int listItemPosition) {
        // Keeps the application context instead of the context passed in.
        this.context = context.getApplicationContext();
        this.paint = paint;
        this.listItemPosition = listItemPosition;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public int getListItemPosition() {
        return listItemPosition;
    }

    @Nullable
    public Typeface getTypeface() {
        return null;
    }

    @NonNull
    public Paint getPaint() {
        return paint;
    }
}
