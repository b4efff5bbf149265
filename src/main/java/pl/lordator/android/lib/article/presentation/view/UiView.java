/*
 * Generic screen contract parameterised by its model type, covering progress, retry, hiding and
 * rendering content, toolbar notification of load success or failure, and error display.
 */
package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.Model;

public interface UiView<M extends Model> extends pl.lordator.android.lib.baseui.view.UiView {
    void showProgress();

    void showRetry();

    void hideRetry();

    void hideProgress();

    void hideContent();

    void renderContent(@NonNull M model);

    void notifyToolbarThatArticleLoadedSuccess();

    void notifyToolbarThatArticleLoadedError();

    void showError(@NonNull Object error);
}
