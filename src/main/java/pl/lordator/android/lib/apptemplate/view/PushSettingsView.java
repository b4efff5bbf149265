/*
 * Contract for the push settings screen: show or hide a progress indicator, and either render the
 * content with the current activated state or hide it.
 */
package pl.lordator.android.lib.apptemplate.view;

import pl.lordator.android.lib.baseui.view.UiView;

public interface PushSettingsView extends UiView {
  void showProgress();

  void hideProgress();

  void renderContent(boolean activated);

  void hideContent();
}
