/*
 * Static helpers that pick the player type from the config and release or uninitialize several
 * objects in one call.
 */
package app.player.ui;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import video.info.VideoMetadata;
import pl.lordator.player.PlayerType;
import pl.lordator.player.config.PlayerConfig;

public final class PlayerUtils {

  public static PlayerType getPlayerType(PlayerConfig playerConfig, VideoMetadata metadata) {
    boolean autoSubtitlesChanging = false;

    if (false && !TextUtils.isEmpty(metadata.language)) {
      autoSubtitlesChanging = true;
    }

    return autoSubtitlesChanging ? PlayerType.MEDIA_PLAYER : changePlayerIfAuto(playerConfig.playerType);
  }

  private static PlayerType changePlayerIfAuto(PlayerType playerType) {
    // AUTO resolves to EXO_PLAYER, and any other configured type is returned unchanged.
    return PlayerType.AUTO.equals(playerType) ? PlayerType.EXO_PLAYER : playerType;
  }

  public static void release(@Nullable Releasable... releasables) {
    // Null elements are skipped, and the rest are handled in argument order.
    for (Releasable r : releasables) {
      if (r != null) {
        r.release();
      }
    }
  }

  public static void uninitialize(@Nullable Uninitializable... uninitializables) {
    for (Uninitializable u : uninitializables) {
      if (u != null) {
        u.uninitialize();
      }
    }
  }
}
