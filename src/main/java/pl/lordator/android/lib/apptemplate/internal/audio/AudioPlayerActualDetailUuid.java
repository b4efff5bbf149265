/*
 * Holds a stack of detail ids: setUuid pushes an id, and getUuid peeks at the newest id, or
 * removes one when playback stops or finishes. A single shared instance lets analytics tag
 * playback events with the id.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import java.util.Stack;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

@Singleton
public class AudioPlayerActualDetailUuid {

	public static final int TOP_INDEX = 0;

	@NonNull
	public final Stack<String> stack = new Stack<>();

	@Inject
	public AudioPlayerActualDetailUuid() {
	}

	@NonNull
	private String popFromTop() {
		String uuid = stack.elementAt(TOP_INDEX);
		stack.removeElementAt(TOP_INDEX);
		return uuid;
	}

	private boolean hasOnlyOneElement() {
		return stack.size() == 1;
	}

	private boolean isInEndingState(@NonNull AudioPlayerDelegate.State state) {
		return AudioPlayerDelegate.State.DID_STOP_AUDIO_PLAYBACK == state ||
				AudioPlayerDelegate.State.DID_FINISH_AUDIO_PLAYBACK == state;
	}

	/**
	 * Example: push A, then B. With PLAY the result is B and the stack is unchanged. With STOP and
	 * two items, index 0 (A) is removed and returned. On an empty stack, peek and pop throw.
	 */
	@NonNull
	public String getUuid(@NonNull AudioPlayerDelegate.State state) {
		return
				isInEndingState(state)
						? hasOnlyOneElement()
						? stack.pop()
						: popFromTop()
						: stack.peek();
	}

	public void setUuid(@NonNull String uuid) {
		stack.push(uuid);
	}
}
