/*
 * The contract a presenter drives to show related articles: placeholders while they load, then the
 * content, an empty section or an error.
 */
package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.baseui.view.UiView;

/**
 * The related-articles section: placeholders of the given sizes first, then the articles, or
 * nothing at all when there are none.
 */
public interface RelatedView extends UiView {

    /**
     * Each number is the size of one placeholder, in list order.
     */
    void renderPlaceholder(@NonNull List<Integer> sizes);

    void renderContent(@NonNull List<RelatedModel> relatedList);

    /**
     * Removes the section when nothing is related.
     */
    void hideSection();

    void showError(@NonNull Object error);
}
