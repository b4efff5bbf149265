/*
 * Receives the result of the redirect lookup started in MediaPlayerPlayback.onPlay and, on success
 * or failure, continues to PlaybackLoader.startPlayback with the same loader, item and session id.
 */
package app.player.playback;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import app.communication.ResultCallback;

import player.ads.item.VideoItem;

import pl.lordator.player.communication.ErrorType;

public class DrmResolveCallback implements ResultCallback
{
	public final PlaybackLoader loader;

	public final VideoItem item;

	public final String sessionId;

	public DrmResolveCallback(PlaybackLoader loader, VideoItem item, String sessionId)
	{

		this.loader = loader;
		this.item = item;
		this.sessionId = sessionId;
	}

	@Override
	public void onFail(ErrorType error, String message)
	{
		Log.w(PlaybackLoader.TAG, error + ": " + message);
		// A failed lookup is only logged; the item keeps its tagged URI and playback proceeds
		// anyway.
		PlaybackLoader.startPlayback(loader, item, sessionId);
	}

	@Override
	public void onSuccess(@NonNull Object result)
	{
		item.uri = (Uri) result;
		PlaybackLoader.startPlayback(loader, item, sessionId);
	}
}
