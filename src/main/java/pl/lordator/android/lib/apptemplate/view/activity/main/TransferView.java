/*
 * Holds the main screen's views in one value: the error view, the drawer layout with its toggle,
 * the navigation view, the preview pager and the toolbar button row. It is created through the
 * Lombok builder or all-args constructor. The fields are public and not final, so a holder can
 * still be changed after it is built.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.errorview.ErrorView;

@Builder
@Getter
@AllArgsConstructor
public class TransferView {

    @NonNull
    public ErrorView errorView;

    @NonNull
    public ActionBarDrawerToggle drawerToggle;

    @NonNull
    public MainNavigationView navigationView;

    @NonNull
    public PreviewViewPager viewPager;

    @NonNull
    public DrawerLayout drawerLayout;

    @NonNull
    public ToolbarButtonsContainer toolbarButtonsContainer;

}
