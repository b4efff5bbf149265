/*
 * requestAds records the tag, then fetches and parses it on a new thread and posts the outcome to
 * the main looper. On the main looper the StandInAdsManager is built from the container's player,
 * the request's progress provider and the parsed breaks, and then the loaded listeners or the
 * error listeners are called. fetch, parse, ad, text, offset and seconds form the parsing path,
 * and every tag is matched by its literal name across all descendants. LOADERS is static and grows
 * with each new loader, which lets tests reach the loader a player created.
 */
package pl.lordator.player.ima;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Ads loader of the IMA stand-in: fetches the ad tag over HTTP, reads a VAST answer (one linear ad)
 * or a VMAP answer (one ad break per time offset, VAST inline) with each ad's impression and
 * tracking URLs, and hands an {@link StandInAdsManager}
 * to the loaded listeners on the main thread; a failed fetch or an answer without ads is an ad
 * error.
 */
public class StandInAdsLoader implements AdsLoader {

    /** Every loader made during a test, in order. */
    public static final List<StandInAdsLoader> LOADERS = new ArrayList<>();

    public final AdDisplayContainer container;
    public final List<AdsLoadedListener> loadedListeners = new ArrayList<>();
    public final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    /**
     * Every tag passed to requestAds, in call order, including tags whose load fails later.
     */
    public final List<String> requestedTags = new ArrayList<>();
    /**
     * Null until a successful load has run on the main looper, and replaced by each later
     * successful load.
     */
    public StandInAdsManager manager;
    /**
     * Set by contentComplete even when no manager has loaded yet, in which case nothing is
     * forwarded.
     */
    public boolean contentCompleted;

    public StandInAdsLoader(AdDisplayContainer container) {
        this.container = container;
        LOADERS.add(this);
    }

    @Override
    public void requestAds(AdsRequest request) {
        final String tag = request.getAdTagUrl();
        requestedTags.add(tag);
        // The posts below run on the main looper, so under Robolectric they run only when a test
        // idles that looper.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // A failure in fetch or parse, or an answer without usable breaks, ends in the
                // catch below as a single LOAD error.
                List<StandInAdsManager.AdBreak> breaks = parse(fetch(tag));
                if (breaks.isEmpty()) {
                    throw new IllegalStateException("no ads in the answer");
                }
                main.post(() -> {
                    // The container's player is read when the load finishes, not when the ads were
                    // requested.
                    manager = new StandInAdsManager(container.getPlayer(), request.getContentProgressProvider(), breaks);
                    // Iterates over a copy, so a listener can add or remove listeners during its
                    // callback. After release the list is empty, so the manager is still stored
                    // but no listener is told.
                    for (AdsLoadedListener listener : new ArrayList<>(loadedListeners)) {
                        listener.onAdsManagerLoaded(loadedEvent(manager));
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    // The exception's message becomes the error text, or "null" when the exception
                    // has no message.
                    AdErrorEvent event = errorEvent(new AdError(AdError.AdErrorType.LOAD,
                            AdError.AdErrorCode.FAILED_TO_REQUEST_ADS, String.valueOf(e.getMessage())));
                    for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                        listener.onAdError(event);
                    }
                });
            }
        }, "ima-stand-in").start();
    }

    static String fetch(String tag) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(tag).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until the end of the stream, keeps the whole body in memory and decodes it as
            // UTF-8.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    static List<StandInAdsManager.AdBreak> parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // With namespaces off, the prefixed name "vmap:AdBreak" is matched literally, so only that
        // exact prefix marks a VMAP answer.
        factory.setNamespaceAware(false);
        Document document = factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(xml.getBytes("UTF-8")));
        List<StandInAdsManager.AdBreak> breaks = new ArrayList<>();
        NodeList adBreaks = document.getElementsByTagName("vmap:AdBreak");
        // With no AdBreak elements the answer is read as VAST and gives at most one break, at
        // offset 0.
        if (adBreaks.getLength() == 0) {
            StandInAdsManager.AdBreak single = ad((Element) document.getDocumentElement(), 0f);
            if (single != null) breaks.add(single);
            return breaks;
        }
        for (int i = 0; i < adBreaks.getLength(); i++) {
            Element adBreak = (Element) adBreaks.item(i);
            // For example, timeOffsets "start" and "00:00:10.000" give breaks at 0 and 10 seconds.
            // A break without an Ad or a MediaFile is skipped, so the list can be shorter than the
            // number of AdBreak elements.
            StandInAdsManager.AdBreak parsed = ad(adBreak, offset(adBreak.getAttribute("timeOffset")));
            if (parsed != null) breaks.add(parsed);
        }
        return breaks;
    }

    private static StandInAdsManager.AdBreak ad(Element root, float offset) {
        // getElementsByTagName searches every descendant of root, so only the first Ad and the
        // first MediaFile are used; the title, system and duration are also taken from the first
        // match.
        NodeList ads = root.getElementsByTagName("Ad");
        NodeList media = root.getElementsByTagName("MediaFile");
        if (ads.getLength() == 0 || media.getLength() == 0) return null;
        Element ad = (Element) ads.item(0);
        StandInAdsManager.AdBreak result = new StandInAdsManager.AdBreak();
        result.timeOffset = offset;
        result.adId = ad.getAttribute("id");
        result.mediaUrl = media.item(0).getTextContent().trim();
        result.contentType = ((Element) media.item(0)).getAttribute("type");
        result.title = text(root, "AdTitle");
        result.adSystem = text(root, "AdSystem");
        // A missing Duration gives 0, and a missing AdTitle or AdSystem gives null.
        result.duration = seconds(text(root, "Duration"));
        NodeList impressions = root.getElementsByTagName("Impression");
        // Each Impression URL is added under the key "impression", and each Tracking URL under its
        // event attribute, in document order.
        for (int i = 0; i < impressions.getLength(); i++) result.tracking("impression").add(impressions.item(i).getTextContent().trim());
        NodeList tracking = root.getElementsByTagName("Tracking");
        for (int i = 0; i < tracking.getLength(); i++) {
            Element event = (Element) tracking.item(i);
            result.tracking(event.getAttribute("event")).add(event.getTextContent().trim());
        }
        return result;
    }

    private static String text(Element root, String tag) {
        NodeList list = root.getElementsByTagName(tag);
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }

    /** "start" is 0, "end" is -1, "HH:MM:SS.mmm" its seconds. */
    static float offset(String timeOffset) {
        if ("start".equals(timeOffset)) return 0f;
        if ("end".equals(timeOffset)) return -1f;
        return (float) seconds(timeOffset);
    }

    static double seconds(String time) {
        if (time == null) return 0;
        String[] parts = time.split(":");
        // Example: "00:01:30.5" gives 0*3600 + 1*60 + 30.5 = 90.5. The text needs at least three
        // colon-separated parts, with whole hours and minutes.
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Double.parseDouble(parts[2]);
    }

    @Override
    public void contentComplete() {
        contentCompleted = true;
        if (manager != null) {
            manager.onContentComplete();
        }
    }

    @Override
    public ImaSdkSettings getSettings() {
        return null;
    }

    @Override
    public String requestStream(StreamRequest streamRequest) {
        throw new UnsupportedOperationException("streams are not used by the player");
    }

    @Override
    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    @Override
    public void removeAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.remove(listener);
    }

    @Override
    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.remove(listener);
    }

    @Override
    public void release() {
        // Only the listeners are dropped; a fetch that is already running still posts its result,
        // which then reaches no listener.
        loadedListeners.clear();
        errorListeners.clear();
    }

    static AdsManagerLoadedEvent loadedEvent(AdsManager manager) {
        // Only getAdsManager carries data; the stream manager and the request context are always
        // null.
        return new AdsManagerLoadedEvent() {
            @Override
            public AdsManager getAdsManager() {
                return manager;
            }

            @Override
            public StreamManager getStreamManager() {
                return null;
            }

            @Override
            public Object getUserRequestContext() {
                return null;
            }
        };
    }

    static AdErrorEvent errorEvent(AdError error) {
        return new AdErrorEvent() {
            @Override
            public AdError getError() {
                return error;
            }

            @Override
            public Object getUserRequestContext() {
                return null;
            }
        };
    }
}
