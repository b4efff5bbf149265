/*
 * Contract for the article screen, adding to the generic loading and error view operations the
 * article-specific steps: payable content setup and refresh, switching between adult gate, login
 * and content, paid URL loading, and audio availability.
 */
package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;
import pl.lordator.android.lib.domain.article.model.Article;

public interface ArticleView extends UiView<ArticleModel>, TextSizeFactor {
    void initializePayableContent(@NonNull ArticleModel model);

    void refreshPayableContent();

    void refreshContentVisibility();

    void showAdult();

    void showLogin();

    void showContent();

    boolean canCreateNativeArticle(Article articleModel);

    void loadUrlToPaidView(@NonNull String url);

    void showAudioEnabled();

    void showAudioDisabled();
}
