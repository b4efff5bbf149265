/*
 * Keeps text-to-speech buttons keyed by a string id, so they can be stored, found, removed or all
 * dropped.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;

public class AudioButtons {

	/**
	 * A TreeMap keeps ids sorted, throws on a null id, and a repeated id replaces the earlier
	 * button.
	 */
	public Map<String, TextToSpeechButton> audioButtons = new TreeMap<>();

	@Inject
	public AudioButtons() {
	}

	public void add(String uuid, TextToSpeechButton button) {
		this.audioButtons.put(uuid, button);
	}

	public void clear() {
		this.audioButtons.clear();
	}

	public TextToSpeechButton get(@NonNull String uuid) {
		return this.audioButtons.get(uuid);
	}

	public void remove(String uuid) {
		this.audioButtons.remove(uuid);
	}
}
