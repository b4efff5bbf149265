package pl.lordator.android.lib.article.presentation.view.component;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

/**
 * The article's header: an image, a gallery, a video or an embed.
 */
public interface HeaderSectionView<M extends BlockModel> extends SectionView<M> {

    /**
     * Shows the header without content, for an article that has none of its kind.
     */
    void showEmpty();
}
