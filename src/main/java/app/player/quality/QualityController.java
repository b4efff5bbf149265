/*
 * Holds the state the quality dialog reads when it restarts playback on another stream: the
 * player, toolbar controls, callbacks, config, stream list and selected stream. release drops the
 * references to the player, controls and callbacks and empties the stream list. uninitialize
 * dismisses the dialog, hides the quality button and drops the list.
 */
package app.player.quality;

import java.util.List;

import player.PlayerEngine;
import player.ads.item.PlayerContext;
import app.player.ui.PlayerUtils;
import app.player.ui.Releasable;
import app.player.ui.Uninitializable;
import app.toolbar.control.ToolbarController;
import video.info.Cue;
import pl.lordator.player.config.PlayerConfig;

public final class QualityController implements ToolbarController.Listener, QualityDialog.QualityListener, Releasable, Uninitializable {

    public PlayerEngine player;
    public ToolbarController controls;
    public PlayerContext callbacks;
    public QualityDialog dialog;
    /**
     * QualityDialog.onClick reads this together with player. If either is null, picking a stream
     * only closes the dialog.
     */
    public PlayerConfig config;
    public List<Cue> streams;
    public Cue selectedStream;

    public QualityController(ControllerArgs args) {
        this.player = args.player;
        this.controls = args.controls;
        this.callbacks = args.callbacks;
    }

    public static class ControllerArgs {
        public PlayerEngine player;
        public ToolbarController controls;
        public PlayerContext callbacks;
    }

    @Override
    public void release() {
        this.player = null;
        this.controls = null;
        this.callbacks = null;
        if (this.streams != null) {
            // Clearing before dropping the reference empties the list object itself, so any other
            // holder of the same reference also sees it empty.
            this.streams.clear();
            this.streams = null;
        }
    }

    @Override
    public void uninitialize() {
        PlayerUtils.uninitialize(this.dialog);
        if (this.controls != null) {
            // Guarded because release may already have set controls to null.
            this.controls.setQualityButtonVisibility(false);
        }
        this.streams = null;
    }
}
