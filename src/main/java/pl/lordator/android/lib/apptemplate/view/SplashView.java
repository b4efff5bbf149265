/*
 * Contract for the splash screen: update the partner text with an optional image, move on to the
 * next activity, or open a given URL in a web view.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.baseui.view.UiView;

public interface SplashView extends UiView {

  void onPartnerTextUpdate(@NonNull String partnerName, @Nullable String imageUrl);

  void goToNextActivity();

  void openWebView(@NonNull String url);
}
