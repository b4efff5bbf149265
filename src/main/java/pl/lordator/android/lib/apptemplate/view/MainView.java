/*
 * Contract for the main screen. It joins the base UiView with the audio/video converter and
 * sneak-peek navigation callbacks, and adds rendering of category tabs, soft and hard kill-switch
 * dialogs, and a notice when the selected category changes.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.baseui.view.UiView;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;

public interface MainView extends UiView, SneakPeekListFragment.AudioVideoConverter, SneakPeekListNavigation {
  void renderTabs(@NonNull List<Category> categories);

  void showSoftKillSwitchDialog(@NonNull KillSwitchModel killSwitchModel);

  void showHardKillSwitchDialog(@NonNull KillSwitchModel killSwitchModel);

  void onCategoryChanged(@NonNull Category category);
}
