/*
 * RecyclerView subclass whose constructors all chain to the three-argument one, which switches
 * nested scrolling on.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list's RecyclerView. It takes part in nested scrolling, so the pull-to-refresh layout
 * around it and the sticky header above it follow its scroll.
 */
public class NestedRecycler extends RecyclerView
{
    public NestedRecycler(Context context) {
        this(context, null);
    }

    public NestedRecycler(Context context, @Nullable AttributeSet attrs) {
        // defStyle 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public NestedRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set in the shared constructor, so both code-created and XML-inflated instances get it.
        setNestedScrollingEnabled(true);
    }
}
