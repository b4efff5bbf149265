package pl.lordator.android.lib.apptemplate.view;

import android.view.View;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.baseui.view.UiView;

/**
 * The About screen, as its presenter sees it.
 */
public interface AboutView extends UiView {

    /**
     * The view that reacts to a long press; null when the screen has none.
     */
    @Nullable
    View getToolbarView();
}
