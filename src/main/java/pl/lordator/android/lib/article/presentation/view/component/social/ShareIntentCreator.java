/*
 * Keeps the social part of the last rendered article and hands it out as the article fragment's
 * share model.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.SocialModel;

public class ShareIntentCreator {
    @Nullable
    public SocialModel socialModel;

    public void onRender(@Nullable ArticleModel rendered) {
        // A null render keeps the earlier model instead of clearing it.
        if (rendered != null) {
            socialModel = rendered.getSocial();
        }
    }

    @Nullable
    public ArticleFragment.ShareModel getShareModel() {
        return socialModel;
    }
}
