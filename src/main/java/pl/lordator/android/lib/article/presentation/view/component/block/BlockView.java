/*
 * Declares how an article block exposes its Android View, stores its typed model and re-renders
 * from that stored model, with SectionView supplying the rest of the contract.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.view.View;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public interface BlockView<M extends BlockModel> extends SectionView<M> {

    View getView();

    // Renders the currently assigned block model.
    default void render() {
        render(getBlockModel());
    }

    M getBlockModel();

    void setBlockModel(M model);

    void onVerticalScrollStopped();
}
