/*
 * Coordinates the audio player with video. Video may auto-play only when no audio player is in use
 * or its controller is hidden, and onPlayerStarted stops an enabled audio player. The
 * configuration flag decides whether the lazily held controller is ever fetched.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import dagger.Lazy;

import com.annimon.stream.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;

@Singleton
public class AudioVideoMediator {

	@Inject
	public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

	@Inject
	@NonNull
	public Lazy<AudioPlayerController> audioPlayerController;

	@Inject
	public AudioVideoMediator() {
	}

	@NonNull
	@SuppressWarnings("unchecked")
	private Optional<AudioPlayerController> getAudioPlayer() {
		// When the flag is off, the controller is never requested, so the lazy stays unresolved.
		return appConfiguration.isAudioPlayerEnabled()
				? Optional.<AudioPlayerController>ofNullable(audioPlayerController.get())
				: Optional.<AudioPlayerController>empty();
	}

	public static Boolean isControllerHidden(AudioPlayerController playerController) {
		return !playerController.getVisible();
	}

	@SuppressWarnings("unchecked")
	public boolean canVideoAutoPlay() {
		// Without an audio player video may always play automatically
		Optional<AudioPlayerController> audioPlayer = getAudioPlayer();
		// Example: enabled with a visible controller gives false, and enabled with a hidden one
		// gives true. When the player is disabled, the TRUE default applies.
		Optional<Boolean> controllerHidden = audioPlayer.isPresent()
				? Optional.<Boolean>ofNullable(isControllerHidden(audioPlayer.orElse(null)))
				: Optional.<Boolean>empty();
		return controllerHidden.orElse(Boolean.TRUE);
	}

	public void onPlayerStarted() {
		AudioPlayerController playerController = getAudioPlayer().orElse(null);
		if (playerController != null) {
			playerController.stop();
		}
	}
}
