/*
 * Declares what the navigation presenter calls on its view. These calls render the section list,
 * close the drawer, and open each destination: a category by filtered index, uris for
 * applications, other pages and more apps, and the push, privacy, about, login and custom-item
 * screens.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.apptemplate.model.CustomActions;
import pl.lordator.android.lib.baseui.view.UiView;

public interface NavigationView extends UiView {

    void render(@NonNull List<NavigationViewModel> items);

    void hideNavigationView();

    void checkNavigationItem(int itemId);

    void gotoNavigationCategory(int categoryItem);

    void gotoNavigationApplication(Uri uriPage);

    void gotoNavigationOther(Uri uri, String title);

    void gotoSubscription();

    void goToMoreApps(Uri uri);

    void gotoPrivacySettings();

    void gotoNavigationPushSetting();

    void gotoAboutApplication();

    void customAction(@CustomActions Integer kindOfAction);

    void login();

    void customItemClick(@NonNull NavigationView newsNavigationView, NavigationViewModel menuItem);
}
