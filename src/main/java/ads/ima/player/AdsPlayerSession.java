/*
 * Holds what an IMA ads session needs: the context, ad container, video ad player, error listener,
 * content progress provider and the IMA SDK factory, copied from a SessionBuilder when
 * constructed. The adsLoader, errorListener and adsLoadedListener fields are not set here.
 * uninitialize hides the container. release first calls uninitialize, then drops every reference,
 * tells the loader the content is complete and removes its listeners.
 */
package ads.ima.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import app.player.ui.Uninitializable;
import app.text.util.StringConcat;

import app.player.ui.Releasable;

public final class AdsPlayerSession implements Releasable, Uninitializable {

    public static final String TAG = StringConcat.simpleNameOf(AdsPlayerSession.class, new StringBuilder("PLAYER "));

    public AdsLoader adsLoader;

    public Context context;
    public ViewGroup container;
    public VideoAdPlayer videoPlayer;
    public AdErrorEvent.AdErrorListener adErrorListener;
    public AdErrorEvent.AdErrorListener errorListener;
    public AdsLoader.AdsLoadedListener adsLoadedListener;
    public ContentProgressProvider progressProvider;

    public ImaSdkFactory sdkFactory;

    /**
     * The builder's errorListener ends up in adErrorListener; errorListener and adsLoadedListener
     * are left untouched by this constructor.
     */
    public AdsPlayerSession(SessionBuilder builder) {
        this.context = builder.context;
        this.container = builder.container;
        this.videoPlayer = builder.videoPlayer;
        this.adErrorListener = builder.errorListener;
        this.progressProvider = builder.progressProvider;

        this.sdkFactory = ImaSdkFactory.getInstance();
    }

    @Override
    public void release() {
        // uninitialize must run first because it needs container, which is nulled just below.
        uninitialize();

        context = null;
        container = null;
        videoPlayer = null;
        sdkFactory = null;

        // Runs only when a loader was assigned; the reference is then dropped, so a second release
        // skips this block.
        if (adsLoader != null) {
            adsLoader.contentComplete();
            adsLoader.removeAdErrorListener(adErrorListener);
            adsLoader.removeAdErrorListener(errorListener);
            adsLoader.removeAdsLoadedListener(adsLoadedListener);
            adsLoader = null;
        }
    }

    @Override
    public void uninitialize() {

        // The null check lets this run safely on a session that has already been released.
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    public static class SessionBuilder {

        public ViewGroup container;

        public VideoAdPlayer videoPlayer;

        public AdErrorEvent.AdErrorListener errorListener;

        public ContentProgressProvider progressProvider;

        public Context context;

        public SessionBuilder(Context context) {
            // Keeps the application context rather than the one passed in, so the session does not
            // hold an Activity alive.
            this.context = context.getApplicationContext();
        }
    }
}
