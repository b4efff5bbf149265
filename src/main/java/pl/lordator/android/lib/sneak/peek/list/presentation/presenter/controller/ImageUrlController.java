/*
 * Single-method contract the presenters use to resize list image URLs.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Rewrites a model's image URLs to the sizes the list shows them at.
 */
public interface ImageUrlController {

    /**
     * Callers continue with the returned model.
     */
    BaseSneakPeekModel changeImageUrlToOcdnSize(BaseSneakPeekModel model);
}
