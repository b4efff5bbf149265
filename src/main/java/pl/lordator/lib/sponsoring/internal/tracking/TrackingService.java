/*
 * Passes the current list of tracking URLs to the pending sender once per distinct tracked object.
 * Track requests made while no URLs are known are counted and replayed when setTrackingInfo
 * supplies a list.
 */
package pl.lordator.lib.sponsoring.internal.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TrackingService {

	public static TrackingService instance;
	/**
	 * Static, so the URL list is shared across instances.
	 */
	public static List<String> tracks = new ArrayList<>();

	/**
	 * number of track events to send, updated when tracks are empty
	 */
	public int waitingTracks;
	public PendingTracksSender pendingTracksSender;
	public Object lastTrackedObject;

	public TrackingService(Context context) {
		pendingTracksSender = PendingTracksSender.getInstance(context);
	}

	public static TrackingService getInstance(Context context) {
		if (instance == null) {
			instance = new TrackingService(context);
		}
		return instance;
	}

	/**
	 * Each waiting request adds the whole list once; with an empty list the count is still drained
	 * to zero and those requests are dropped.
	 */
	private void sendWaitingTracks() {
		while (waitingTracks > 0) {
			if (!tracks.isEmpty()) {
				pendingTracksSender.add(tracks);
			}
			waitingTracks--;
		}
	}

	public void resetWaitingTracks() {
		this.waitingTracks = 0;
	}

	public void sendTrack(Object hash) {
		// A call with an object equal to the last tracked one is ignored, so each object counts
		// once until a different one is tracked.
		if (lastTrackedObject != null && lastTrackedObject.equals(hash)) {
			return;
		}
		this.lastTrackedObject = hash;

		if (!tracks.isEmpty()) {
			pendingTracksSender.add(tracks);
		} else {
			waitingTracks++;
		}
	}

	public void setTrackingInfo(@NonNull List<String> tracksInfo) {
		tracks.clear();
		if (!tracksInfo.isEmpty()) {
			tracks.addAll(tracksInfo);
		}
		sendWaitingTracks();
	}
}
