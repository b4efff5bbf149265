/*
 * Loads IMA ads for a prepared VAST URL, using an AdsPlayerSession for the container, video
 * player, context, SDK factory and progress provider. The constructor registers this task as the
 * session's loaded and error listener. It builds an AdsLoader that reports errors to the session's
 * own listener and to this task. As an async task, execute only starts the request and returns
 * null. The AdsManager or the error arrives later through the IMA callbacks, which feed onResult
 * or onFail.
 */
package app.communication.task;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import java.io.IOException;
import java.util.Locale;

import ads.ima.player.AdsPlayerSession;
import app.communication.request.VastUrlRequest;

import pl.lordator.player.communication.ErrorType;

public class ImaAdsLoadTask extends ResultTask<VastUrlRequest, AdsManager> implements
        AdErrorEvent.AdErrorListener,
        AdsLoader.AdsLoadedListener {

    public AdsPlayerSession adsHost;

    public static final String logTag =
              "PLAYER " + ImaAdsLoadTask.class.getSimpleName();

    public ImaAdsLoadTask(AdsPlayerSession adsHost) {
        this.adsHost = adsHost;
        adsHost.adsLoadedListener = this;
        adsHost.errorListener = this;
        AdDisplayContainer adDisplayContainer = ImaSdkFactory.getInstance().createAdDisplayContainer();
        adDisplayContainer.setAdContainer(this.adsHost.container);
        adDisplayContainer.setPlayer(this.adsHost.videoPlayer);
        ImaSdkFactory instance = ImaSdkFactory.getInstance();
        Context context = this.adsHost.context;
        ImaSdkSettings settings = this.adsHost.sdkFactory.createImaSdkSettings();
        settings.setLanguage(Locale.getDefault().getLanguage());
        // With auto-play off, the SDK signals each ad break as ready and waits for the app to
        // start it.
        settings.setAutoPlayAdBreaks(false);
        AdsLoader loader = instance.createAdsLoader(context, settings, adDisplayContainer);
        this.adsHost.adsLoader = loader;
        loader.addAdErrorListener(this.adsHost.adErrorListener);
        // Added next to the session's listener, so every load error reaches both.
        this.adsHost.adsLoader.addAdErrorListener(this);
        this.adsHost.adsLoader.addAdsLoadedListener(this);

    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public AdsManager execute(@NonNull VastUrlRequest input) throws IOException {
        AdsPlayerSession host  = this.adsHost;
        String vastUrl = input.vastUrl;
        // The ad container becomes visible before the request is sent, even if loading later
        // fails.
        host.container.setVisibility(View.VISIBLE);
        AdsRequest adsRequest = host.sdkFactory.createAdsRequest();
        adsRequest.setAdTagUrl(vastUrl);
        adsRequest.setContentProgressProvider(host.progressProvider);
        host.adsLoader.requestAds(adsRequest);
        return null;
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        // Every IMA error maps to ADS_ERROR, and the SDK message reaches the callback on the main
        // thread.
        onFail(ErrorType.ADS_ERROR, event.getError().getMessage());
        Log.e(logTag, "onAdError " + event.toString());
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        AdsManager manager = event.getAdsManager();
        // onResult runs the response verifier, which turns a null manager into a network failure.
        onResult(manager);
        event.toString();
    }
}
