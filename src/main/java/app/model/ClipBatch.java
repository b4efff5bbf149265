/*
 * An API response that carries a list of subtitle cues and supports cloning by copying that list.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import response.ApiResponse;
import video.model.SubtitleCue;

public class ClipBatch extends ApiResponse {

    public final List<SubtitleCue> clips;

    public ClipBatch() {
        clips = new ArrayList<>();
    }

    @Override
    public Object clone() {
        return new ClipBatch(this);
    }

    /**
     * Copies the list into a new ArrayList, so adding or removing cues on the clone leaves the
     * original unchanged, while the cue objects are shared.
     */
    public ClipBatch(ClipBatch method) {
        this.clips = new ArrayList<>(method.clips);
    }
}
