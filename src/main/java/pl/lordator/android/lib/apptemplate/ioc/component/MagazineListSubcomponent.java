/*
 * A Dagger subcomponent with a single provision method, so the presenter can use every binding of
 * the component it is added to.
 */
package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.Subcomponent;

import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;

/**
 * Builds the magazine screen's presenter; MagazineFragment asks for a new one each time it creates
 * its presenter.
 */
@Subcomponent
public interface MagazineListSubcomponent {

    MagazinePresenter magazineListPresenter();
}
