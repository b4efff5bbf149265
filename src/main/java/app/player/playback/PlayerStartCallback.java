/*
 * Finishes the DRM start path: on success the item's URI becomes the resolved widevine URI, on
 * failure the earlier URI is kept, and either way the player starts unless the loader or player
 * was released meanwhile.
 */
package app.player.playback;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import app.communication.ResultCallback;

import player.ads.item.VideoItem;

import pl.lordator.player.communication.ErrorType;

public class PlayerStartCallback implements ResultCallback
{
	public final PlaybackLoader loader;

	public final VideoItem item;

	public PlayerStartCallback(PlaybackLoader loader, VideoItem item)
	{
		this.loader = loader;
		this.item = item;
	}

	@Override
	public void onFail(ErrorType error, String message)
	{
		Log.w(PlaybackLoader.TAG, error + ": " + message);
		// A failed resolution still attempts playback with the unchanged URI.
		if (loader.listener != null && !loader.released)
		{
			MediaPlayerPlayback playback = (MediaPlayerPlayback)loader.listener;
			if (!playback.released2)
			{
				playback.startPlayer(item);
			}
		}
	}

	@Override
	public void onSuccess(@NonNull Object result)
	{
		item.uri = (Uri) result;
		if (loader.listener != null && !loader.released)
		{
			MediaPlayerPlayback playback = (MediaPlayerPlayback)loader.listener;
			if (!playback.released2)
			{
				playback.startPlayer(item);
			}
		}
	}
}
