/*
 * Screen contract the list presenters call: render items, toggle loading and error states, report
 * the end of a refresh and player start or stop.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.baseui.view.UiView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * The list screen as its presenters drive it.
 */
public interface SneakPeekListView extends UiView {

    /**
     * isRefreshing: the items replace the list instead of being appended.
     */
    void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> sneakPeekList, boolean isRefreshing);

    void showLoadingIndicator();

    void hideLoadingIndicator();

    /**
     * Takes an Object, so the form of the message is left to the implementation.
     */
    void showError(@NonNull Object errorMessage);

    void hideError();

    /**
     * isSuccess reports whether the refresh that just ended succeeded.
     */
    void onFinishRefreshing(boolean isSuccess);

    void onPlayerStarted();

    void onPlayerStopped();
}
