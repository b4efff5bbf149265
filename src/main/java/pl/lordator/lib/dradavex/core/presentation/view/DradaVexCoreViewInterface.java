/*
 * T ties renderView to one content model type. The four show methods carry no data and switch
 * between the empty, error, loading and content displays.
 */
package pl.lordator.lib.dradavex.core.presentation.view;

import androidx.annotation.NonNull;

import pl.lordator.lib.dradavex.core.presentation.model.DradaVexContentModel;

/**
 * What DradaVexCorePresenter drives on its view.
 */
public interface DradaVexCoreViewInterface<T extends DradaVexContentModel> {
    void renderView(T model);

    void showNoContent();

    void showError(@NonNull Throwable throwable);

    void showLoading();

    void showContent();
}
