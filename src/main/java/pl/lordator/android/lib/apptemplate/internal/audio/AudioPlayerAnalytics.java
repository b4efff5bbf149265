/*
 * Turns audio player state changes into analytics events, once initialize runs with the audio
 * player enabled. Each delegate from the observable is mapped to an event name and tagged with the
 * current detail id and whether the app is in the background. The event then goes to the analytics
 * tracker. States without a name produce no event.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.toolkit.basic.L;

public class AudioPlayerAnalytics {

	@Inject
	@NonNull
	public OnetAnalytics onetAnalytics;

	@Inject
	@NonNull
	public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

	@Inject
	@NonNull
	public ApplicationLifecycle applicationLifecycle;

	@Inject
	public AudioPlayerActualDetailUuid actualDetailUuid;

	@Inject
	@NonNull
	public Lazy<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservable;

	@Inject
	public AudioPlayerAnalytics() {}

	@SuppressLint("CheckResult")
	private void initializeAnalyticsListener() {
		// The returned Disposable is not kept, so nothing here cancels the subscription, and each
		// initialize call adds another subscriber. After an error is logged, RxJava ends the
		// stream.
		audioPlayerDelegateObservable
				.get ()
				.flatMap (this::mapDelegateToAnalyticsEvent)
				.subscribe (
						onetAnalytics::trackEvent,
						e -> L.e ("Cannot track analytics for audio player", e)
				);
	}

	@NonNull
	private Observable<Event> mapDelegateToAnalyticsEvent(AudioPlayerDelegate delegate) {
		final Event.EventBuilder eventBuilder = Event.builder ();

		final String eventName = mapState (delegate);

		if (eventName == null) {
			return Observable.empty ();
		}

		eventBuilder.name (eventName);

		// This is read only after the name check, so only named states reach the id stack. Stop
		// and finish remove an id there; the other named states only peek.
		eventBuilder.parameter (
			"DETAIL_UUID",
			actualDetailUuid.getUuid (delegate.getState ())
		);

		eventBuilder.parameter (
			"APP_IN_BACKGROUND",
			String.valueOf (!applicationLifecycle.isForeground ())
		);

		return Observable.just (eventBuilder.build ());
	}

	@Nullable
	private String mapState(@NotNull AudioPlayerDelegate delegate) {
		switch (delegate.getState ()) {
			case DID_RESUME_AUDIO_PLAYBACK:
				return "AUDIO_ARTICLE_RESUME";
			case DID_PAUSE_AUDIO_PLAYBACK:
				return "AUDIO_ARTICLE_PAUSE";
			case DID_START_AUDIO_PLAYBACK:
				return "AUDIO_ARTICLE_PLAY";
			case DID_STOP_AUDIO_PLAYBACK:
				return "AUDIO_ARTICLE_STOP";
			case DID_FINISH_AUDIO_PLAYBACK:
				return "AUDIO_ARTICLE_COMPLETED";
			// Failures are only logged and map to null, so they send no event.
			case DID_FAIL:
				L.e ("Cannot play audio", delegate.getError ());
				return null;
			default:
				return null;
		}
	}

	public void initialize() {
		if (!appConfiguration.isAudioPlayerEnabled ()) {
			return;
		}
		initializeAnalyticsListener ();
	}

}
