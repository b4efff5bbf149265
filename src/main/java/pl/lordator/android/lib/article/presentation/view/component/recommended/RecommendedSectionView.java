/*
 * Shows a vertical list of related items under a header inflated from view_recommended. render
 * drops every child after the first and adds one RecommendedItemView per model, recording the
 * models in addedItems so that an equal list leaves the views untouched. Rows copy the callback
 * when they are created, so setRelatedCallback has to run before render for new rows to report
 * clicks.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RecommendedSectionView extends LinearLayout {

    /**
     * Models of the rows currently shown, in list order, used only to detect a repeated render
     * with the same content.
     */
    public List<RelatedModel> addedItems = new ArrayList<>();
    @Nullable public RelatedCallback relatedCallback;

    /**
     * @see #RecommendedSectionView(Context, AttributeSet, int)
     */
    public RecommendedSectionView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * @see #RecommendedSectionView(Context, AttributeSet, int)
     */
    public RecommendedSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @see android.view.View#View(Context context, AttributeSet attrs, int defStyleAttr)
     */
    public RecommendedSectionView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Orientation is set before inflating so the header and the rows added later stack top to
        // bottom.
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_recommended, this);
    }

    /**
     * Render related list.
     *
     * @param related list of related items.
     */
    public void render(@NonNull List<RelatedModel> related) {
        // List.equals compares element by element, so the same items in the same order skip the
        // rebuild; a first call with an empty list also returns here, because both lists are
        // empty.
        if (addedItems.equals(related)) {
            return;
        }
        addedItems.clear();
        int childCount = getChildCount();
        if (childCount > 1) { // we want to skip header
            // Index 0 is kept as the header; for example, with 4 children this removes indexes 1
            // to 3, leaving only the header before the new rows are added.
            removeViewsInLayout(1, childCount - 1);
        }
        for (int i = 0; i < related.size(); i++) {
            RelatedModel relatedModel = related.get(i);
            RecommendedItemView recommendedItemView = new RecommendedItemView(getContext());
            recommendedItemView.setRelatedCallback(relatedCallback);
            // The row's index in the given list is what the callback later receives as the clicked
            // position.
            recommendedItemView.setPositionInParent(i);
            // Type 2 falls to the default branch of the item's layout choice, so every row here
            // uses view_related_normal.
            recommendedItemView.initialize(2);
            // A null model makes the row hide itself, yet it is still added and recorded, so
            // positions stay aligned with the list.
            recommendedItemView.render(relatedModel);
            addView(recommendedItemView);
            addedItems.add(relatedModel);
        }
    }

    /**
     * Sets callback for action in view.
     *
     * @param callback callback for action in view.
     */
    public void setRelatedCallback(@Nullable RelatedCallback callback) {
        relatedCallback = callback;
    }
}
