/*
 * Receives clicks that open or share related articles.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

/**
 * Clicks on related and recommended articles; position is the item's place in its list.
 */
public interface RelatedCallback {

    /**
     * position tells the receiver which item in its list was clicked.
     */
    void onRelatedClicked(@NonNull RelatedModel relatedModel, int position);

    void onShareRelatedClicked(@NonNull RelatedModel relatedModel, int position);
}
