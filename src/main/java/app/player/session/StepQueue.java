/*
 * Holds player actions in a list and hands them out one at a time through a public cursor index.
 */
package app.player.session;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import player.ads.item.PlayerAction;

/**
 * Internal ad & video playback container,
 * primitive playlist/queue container
 */
public class StepQueue {
    public final List<PlayerAction> steps = new ArrayList<>();
    public int index;

    @Nullable
    public PlayerAction next() {
        // Past the end, this returns null and leaves index unchanged.
        return index < steps.size() ? steps.get(index++) : null;
    }

}
