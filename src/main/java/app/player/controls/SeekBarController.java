/*
 * Connects the seek bar's touch and drag callbacks to playback. While the user drags, a position
 * bubble follows the thumb and the controls stay visible; on release the player seeks and
 * auto-hiding resumes. The listener must be the MediaController, which these callbacks read
 * directly.
 */
package app.player.controls;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.player.R;
import pl.lordator.player.view.media.PlayerSeekBar;

import app.player.core.Player;
import app.player.ui.Releasable;
import player.VideoInfo;
import player.analytics.EventBus;

public class SeekBarController implements SeekBar.OnSeekBarChangeListener, View.OnTouchListener, Releasable {

    public PlayerSeekBar seekBar;
    public TextView positionView;
    public Player player;
    public SeekBarListener listener;

    /**
     * When false, onTouch consumes every touch so the bar cannot be dragged.
     */
    public boolean touchEnabled = true;
    /**
     * True from start to stop of a drag; MediaController skips progress updates meanwhile so the
     * thumb follows the finger.
     */
    public boolean tracking;

    public SeekBarController(View parentView, SeekBarListener listener) {
        this.listener = listener;
        seekBar = (PlayerSeekBar) parentView.findViewById(R.id.seek_bar);
        positionView = (TextView) parentView.findViewById(R.id.seek_position_view);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setOnTouchListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is in seconds, and this also runs for programmatic updates, so the hidden
        // bubble always holds the current time.
        positionView.setText(TimeFormatter.secondsToTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
        positionView.setVisibility(View.VISIBLE);
        if (null != listener) {
            MediaController mc = (MediaController) this.listener;
            if (!mc.released) {
                // Showing cancels any pending hide, so the controls cannot vanish mid-drag.
                mc.visibilityController.show(false);
            }
            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.SEEK_STARTED));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        tracking = false;
        positionView.setVisibility(View.GONE);
        if (player != null) {
            // Seconds to milliseconds: progress 90 seeks to 90000.
            player.seekTo(seekBar.getProgress() * 1000);
        }

        if (null != listener) {
            MediaController mc = (MediaController) this.listener;
            if (!mc.released) {
                mc.visibilityController.show(false);
                mc.scheduleHide();
                // Reports the seek as a skip of the current item only when both a player listener
                // and an item are set.
                if (null != mc.playerListener && null != mc.videoItem) {
                    mc.playerListener.onVideoSkipped(new VideoInfo(mc.videoItem));
                }
            }
            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.SEEK_STOPPED));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event before the seek bar handles it, so disabled touch
        // blocks dragging.
        if (touchEnabled) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void release() {
        this.seekBar = null;
        this.positionView = null;
        this.listener = null;
    }

    public interface SeekBarListener {}
}
