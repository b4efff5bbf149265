/*
 * Replaces the activity's audio player placeholder stub with the player layout, by setting the
 * stub's layout and inflating it in place.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import android.view.ViewStub;

import androidx.appcompat.app.AppCompatActivity;

import pl.lordator.android.lib.apptemplate.R;

public class AudioPlayerStub {

	public static void replaceByAudioPlayer(AppCompatActivity activity) {
		ViewStub audioPlayerStub = activity.findViewById (R.id.audioPlayerStub);
		audioPlayerStub.setLayoutResource (R.layout.audio_player_layout);
		audioPlayerStub.inflate ();
	}

}
