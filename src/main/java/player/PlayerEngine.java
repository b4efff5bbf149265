/*
 * Player contract: configure it once, then query the main-stream position.
 */
package player;

import androidx.annotation.NonNull;

import pl.lordator.player.config.PlayerConfig;

public interface PlayerEngine {

	void initialize(@NonNull final PlayerConfig videoFragmentConfig);

	int getMainStreamTime();
}
