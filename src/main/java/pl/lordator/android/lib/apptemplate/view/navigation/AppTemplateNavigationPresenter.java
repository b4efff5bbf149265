/*
 * Abstract drawer presenter: subclasses load the menu items in fetchData and handle item taps in
 * clickMenuItem.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;

public abstract class AppTemplateNavigationPresenter extends
        BasePresenter<NavigationView, NavigationViewModel> {

    public abstract void fetchData();

    public abstract boolean clickMenuItem(NavigationViewModel navigationModel);
}
