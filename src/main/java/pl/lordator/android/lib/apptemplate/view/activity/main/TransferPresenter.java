/*
 * Groups the main, toolbar and navigation presenters into one value. It is built through the
 * Lombok builder or all-args constructor and read through the Lombok getters or the public fields.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;

@Builder
@Getter
@AllArgsConstructor
public class TransferPresenter {

    @NonNull
    public MainPresenter mainPresenter;

    @NonNull
    public ToolbarPresenter toolbarPresenter;

    @NonNull
    public AppTemplateNavigationPresenter navigationPresenter;

}
