/*
 * Bundles the step queue, network info and player config into one holder whose references cannot
 * be reassigned.
 */
package app.player.session;

import androidx.annotation.NonNull;

import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.PlayerConfig;

/**
 * Container for dependencies
 */
public class PlayerDependencies {
    public final StepQueue steps;
    public final NetworkInfo networkInfo;
    public final PlayerConfig config;

    /**
     * Shared data container.
     */
    public PlayerDependencies(@NonNull StepQueue playlist, @NonNull NetworkInfo networkInfo, @NonNull PlayerConfig config) {
        // The playlist argument is stored as steps.
        this.steps = playlist;
        this.networkInfo = networkInfo;
        this.config = config;
    }
}
