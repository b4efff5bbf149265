package app.player.playback;

import android.drm.DrmInfoRequest;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.communication.task.ResultTask;
import app.player.drm.WidevineDrmManager;

import player.analytics.EventBus;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;

public class WidevineUriResolver extends ResultTask
{
	@Override
	public Object execute(@NonNull Object input) throws IOException
	{
		WidevineDrmManager drmSession = (WidevineDrmManager) input;
		String uri = drmSession.streamUrl.replace("http://", "widevine://");
		boolean newUrl = (drmSession.certificateUrl != null)
		      && !drmSession.certificateUrl.isEmpty()
				  && (drmSession.drmManager.checkRightsStatus(uri) != 0);
		if (newUrl)
		{
			DrmInfoRequest drmInfoRequest = new DrmInfoRequest(3, "video/wvm");
			drmInfoRequest.put("WVAssetURIKey", uri);
			drmInfoRequest.put("WVPortalKey", drmSession.certificateUrl);
			drmInfoRequest.put("WVDRMServerKey", drmSession.getLicenseUrl());
			drmInfoRequest.put("WVCAUserDataKey", "clientId=" + drmSession.clientId);
			int result = drmSession.drmManager.acquireRights(drmInfoRequest);
			// A failed request is logged and posted as a LICENSE_FAILED event, but the widevine
			// URI is still returned, so playback is attempted.
			if (result != 0)
			{
				Log.w(WidevineDrmManager.TAG, "Failed to acquireRights: " + result);
				EventBus.sendOnMainThread(new KropkaEvent(KropkaEvent.Type.LICENSE_FAILED));
			}
		}
		return Uri.parse(uri);
	}
}
