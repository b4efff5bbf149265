/*
 * Default render step for a BlockView: it renders the view's own block model and skips the call
 * when that model is null.
 */
package app.meta.block;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockView;

public final class BlockViewDefaults {

    public static void $default$render(BlockView self) {
        BlockModel model = self.getBlockModel();
        if (model != null) {
            self.render(model);
        }
    }
}
