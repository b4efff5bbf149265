/*
 * Lets video blocks obtain the player root view, report player start and stop, and show a message
 * item.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import player.ads.item.MessageItem;

import pl.lordator.player.PlayerRootView;

public interface VideoCallback {

    PlayerRootView getPlayerRootView();

    void onPlayerStarted();

    void onPlayerStopped();

    void showMessage(MessageItem messageItem);
}
