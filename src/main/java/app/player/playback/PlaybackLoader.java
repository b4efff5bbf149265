/*
 * Chooses how a resolved item starts playing: DRM items first get a WidevineDrmManager session and
 * a rights request through WidevineUriResolver, finishing in PlayerStartCallback, while other
 * items go straight to MediaPlayerPlayback.startPlayer. The released flag and the nulled context
 * let MediaPlayerPlayback cancel either path.
 */
package app.player.playback;

import android.content.Context;

import app.communication.RequestExecutor;
import app.communication.task.ResultTask;
import app.player.drm.SessionInfoFactory;
import app.player.drm.WidevineDrmManager;
import app.text.util.StringConcat;

import player.ads.item.VideoItem;

public class PlaybackLoader
{
	public interface PlaybackCallback
	{

	}

	public static final String TAG = StringConcat.simpleNameOf(PlaybackLoader.class, StringConcat.newBuilderFrom("PLAYER "));

	public PlaybackCallback listener;

	public Context context;

	public boolean released;

	public WidevineDrmManager drmSession;

	public PlaybackLoader(Context context, PlaybackCallback callback)
	{
		this.context = context.getApplicationContext();
		listener = callback;
	}

	public static void startPlayback(PlaybackLoader loader, VideoItem item, String sourceUrl)
	{
		// Set by MediaPlayerPlayback.releasePlayer and release, and cleared again by onPlay.
		if (loader.released)
		{
			return;
		}
		if (item.hasDrm())
		{
			if (loader.context != null)
			{
				loader.drmSession = new WidevineDrmManager(loader.context, SessionInfoFactory.create(item, sourceUrl));
				ResultTask resolver = new WidevineUriResolver();
				resolver.input = loader.drmSession;
				resolver.callback = new PlayerStartCallback(loader, item);
				new RequestExecutor().execute(resolver);
			}
		}
		else if (loader.listener != null && !loader.released)
		{
			// The listener must be a MediaPlayerPlayback; the cast throws ClassCastException for
			// any other PlaybackCallback.
			MediaPlayerPlayback playback = (MediaPlayerPlayback)loader.listener;
			if (!playback.released2)
			{
				playback.startPlayer(item);
			}
		}
	}
}
