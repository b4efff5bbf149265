/*
 * Converts a text-to-speech model, or an article's one, into the request data the audio player
 * takes. The shorter overloads pass an empty id.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData;

public class AudioPlayerDataMapper {

	public static AudioPlayerRequestData map(@NonNull final TextToSpeechModel textToSpeech, final String uuid) {
		// A missing audio URL becomes an empty string. Title and image pass through unchanged,
		// null or not.
		final String audioUrl = textToSpeech.getAudioUrl () != null ? textToSpeech.getAudioUrl () : "";

		return new AudioPlayerRequestData (
				audioUrl,
				textToSpeech.getTitle (),
				uuid,
				textToSpeech.getImageUrl ()
		);
	}

	public static AudioPlayerRequestData map(@NonNull final TextToSpeechModel textToSpeech) {
		return map (textToSpeech, "");
	}

	public static AudioPlayerRequestData map(@NonNull final ArticleModel article) {
		return map (article.getTextToSpeech (), "");
	}

}
