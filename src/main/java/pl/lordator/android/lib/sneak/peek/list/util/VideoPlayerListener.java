/*
 * Holds an autostart flag and the current sneak peek model for a player listener adapter, and
 * answers whether playback is live from that model.
 */
package pl.lordator.android.lib.sneak.peek.list.util;

import player.PlayerListener;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class VideoPlayerListener extends PlayerListener.PlayerListenerAdapter {

  public boolean autostart;

  public BaseSneakPeekModel currentModel;

  public boolean isAutostart() {
    return autostart;
  }

  public boolean isLive() {
    // Reads the field once, so the null check and the isLive() call see the same model; with no
    // model set, the result is false.
    final BaseSneakPeekModel model = currentModel;
    return model != null && model.isLive();
  }

  public void setAutostart(final boolean autostart) {
    this.autostart = autostart;
  }

  public void setCurrentModel(final BaseSneakPeekModel model) {
    currentModel = model;
  }
}
