/*
 * Callback from a video renderer to whatever tracks which list player is the active one.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter;

import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;

/**
 * Told by a video renderer when its player becomes the active one.
 */
public interface OnPlayerViewHolderListener {

    void onActivePlayerChanged(NewsVideoRenderer newsVideoRenderer);
}
