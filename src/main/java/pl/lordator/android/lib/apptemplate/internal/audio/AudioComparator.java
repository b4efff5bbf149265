/*
 * Tells whether a text-to-speech model, or an article's one, describes the audio the player
 * already has. It does this by mapping the model to player request data and letting the controller
 * compare.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData;

public class AudioComparator {

	@Inject
	public Lazy<AudioPlayerController> player;

	@Inject
	public AudioComparator() {
	}

	/**
	 * The mapping uses an empty id, and the first call is what makes the lazy resolve the
	 * controller.
	 */
	public boolean isSame(TextToSpeechModel textToSpeech) {
		final AudioPlayerRequestData data = AudioPlayerDataMapper.map (textToSpeech);
		return player.get ().isSameAudio (data);
	}

	public boolean isSame(ArticleModel article) {
		final AudioPlayerRequestData data = AudioPlayerDataMapper.map (article);
		return player.get ().isSameAudio (data);
	}
}
