/*
 * Deferred task that passes its cue and visibility flag to the controller's showCue;
 * CuePointController runs it through DelayedExecutor so the next cue appears at its start time.
 */
package app.player.controls;

import video.model.SubtitleCue;

public class CuePointRunnable implements Runnable {

    public final CuePointController cueController;
    public final SubtitleCue cue;
    public final boolean showFlag;

    public CuePointRunnable(CuePointController cuePointController, SubtitleCue cue, boolean showFlag) {
        this.cueController = cuePointController;
        this.cue = cue;
        this.showFlag = showFlag;
    }

    @Override
    public void run() {
        this.cueController.showCue(this.cue, this.showFlag);
    }
}
