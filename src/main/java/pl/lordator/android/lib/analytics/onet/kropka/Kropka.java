/*
 * Builds tracking request URLs from device, app and session data held in one process-wide
 * instance, and sends them over HTTP with OkHttp. initialize stores the Context before getInstance
 * first constructs the instance, so the constructor can read the device ID and later calls can
 * query the network state. gotFocus sends an event and starts two timers that run until lostFocus
 * cancels them. The start methods record a time in fields or the static map, and the matching stop
 * methods send the elapsed milliseconds. Every URL goes through sendRequest, which either adds it
 * to an in-memory queue drained by a polling thread or sends it at once on a new thread, depending
 * on the enabled and queue flags.
 */
package pl.lordator.android.lib.analytics.onet.kropka;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Kropka {
    /**
     * sendRequest checks this before a direct send, and the queue thread checks it before taking
     * each URL, so URLs queued while it is false wait in the queue.
     */
    public boolean enabled = true;

    public static final String TAG = "Kropka";

    /**
     * Static, so it is shared by every instance; the constructor reads it only once, when the
     * instance is built.
     */
    public static Context context = null;
    public static Kropka instance = null;
    public String DV = null;
    public String DEVC = null;
    public String APPVERSION = null;
    public String OSVERSION = null;
    public String ANDROID_VERSION = null;
    public String ABIdentifier = "brand";
    public String Ei = null;
    public String PU = null;

    public final String VE = "AppEffectivnessEvent";
    public String Dx = null;
    public String branding = null;
    public String VI = null;
    /**
     * NaN in either coordinate means no location is set, and locationParams then leaves VG out of
     * the URL.
     */
    public double latitude = Double.NaN;
    public double longitude = Double.NaN;
    public String VP = null;
    public String VO = null;
    public String VS = null;
    public final String CL = "1.0";
    public final String RI = "antycache";

    /**
     * Used only by commonParams when timestamp is true, so only timing URLs carry it; the event
     * methods send their own local "AppEvent".
     */
    public String RT = "PerfEvent";

    public static final String VERSION = "1.0";
    /**
     * Already percent-encoded, so it is inserted between sub-values without going through
     * urlencode again.
     */
    public static final String SEPARATOR = "%7C";

    /**
     * Static and keyed by action name, holding each action's start time in milliseconds until the
     * matching stop call removes it.
     */
    public static HashMap<String, Long> pendingActionTimeIds = new HashMap<String, Long>();

    public static final int RESPONSE_CODE_OK = 200;
    /**
     * Every URL appends parameters straight after this prefix, so it must end in '?', which
     * updateHost enforces.
     */
    public static String HOST = "http://tracking.example/_s/collect/1?";

    public final String VL = "mobile";

    public OkHttpClient client;
    public long lostFocusTime = 0;
    public long gotFocusTime = 0;
    public Timer lostFocusTimer = null;
    public Timer hasFocusTimer = null;

    /**
     * When true, sendRequest puts URLs on queue, and the thread started by setQueueEnabled sends
     * them one at a time.
     */
    public boolean queueEnabled = false;

    public Thread queueThread = null;
    public ArrayList<String> queue = new ArrayList<String>();

    /**
     * Start times for the launch, background and video timers; 0 means that timer is not running.
     */
    public long launchTime = 0;
    public long backgroundTime = 0;
    public long videoTime = 0;

    /**
     * Device values are computed once here and reused by every later URL. VI is filled only if
     * initialize stored a Context before this instance was built. The cookie manager accepts every
     * cookie, and one client is shared by all requests, so cookies from one response go out with
     * later requests.
     */
    public Kropka() {
        DEVC = urlencode(Build.MODEL);
        OSVERSION = urlencode(Build.VERSION.RELEASE);
        VP = urlencode(Build.MANUFACTURER) + SEPARATOR + urlencode(Build.MODEL);
        VO = "Android"
                + SEPARATOR
                + Build.VERSION.RELEASE
                + SEPARATOR
                + urlencode(Locale.getDefault().getDisplayLanguage());

        VS = screenSizeParam();

        if (context != null) {
            VI = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        lostFocusTime = 0;
        gotFocusTime = 0;

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().cookieJar(new JavaNetCookieJar(cookieManager));

        client = clientBuilder.build();
    }


    /**
     * For example, latitude 52.2 and longitude 21.0 give "52.2" + SEPARATOR + "21.0"; commonParams
     * omits VG when this returns null.
     */
    private String locationParams() {
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            return null;
        }
        return ""
                + latitude
                + SEPARATOR
                + longitude;
    }

    /**
     * Splits the operator code after its third character, so "12345" becomes "123" + SEPARATOR +
     * "45". Codes of three characters or fewer are returned whole, and a null or empty code, a
     * missing service or a missing Context all give "".
     */
    private String operatorParam() {
        String result = "";
        if (null != context) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != telephonyManager) {
                result = telephonyManager.getNetworkOperator();
                if (null != result && 0 < result.length()) {
                    if (3 < result.length()) {
                        result = result.substring(0, 3) + SEPARATOR + result.substring(3);
                    }
                } else {
                    result = "";
                }
            } else {
                result = "";
            }
        }
        return result;
    }

    /**
     * Milliseconds since the most recent gotFocus call.
     */
    private String focusDuration() {
        return Long.toString(timestamp() - gotFocusTime);
    }

    /**
     * Puts the current time in twice, then lostFocusTime if it is positive, else an empty slot.
     * Because the one-second timer first ticks a second after gotFocus, a got_focus URL still
     * carries the last tick of the previous session, which is within one second of when focus was
     * lost.
     */
    private String focusTimestamps() {
        return "" + timestamp() + SEPARATOR + System.currentTimeMillis() + SEPARATOR + (lostFocusTime > 0 ? Long.toString(lostFocusTime) : "");
    }


    /**
     * Uses the system display metrics, so the value is width + SEPARATOR + height in pixels, for
     * example "1080" + SEPARATOR + "2400".
     */
    private String screenSizeParam() {
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return ""
                + dm.widthPixels
                + SEPARATOR
                + dm.heightPixels;
    }

    /**
     * VG is added only when location is requested and both coordinates are set. CL, C1 (Unix
     * seconds), RT and VL are added only when timestamp is true. TOP and TWIFI are always present
     * and are left empty when there is no Context or system service.
     */
    private String commonParams(boolean location, boolean timestamp) {
        String result = "";

        if (location) {
            String locationParam = locationParams();
            if (locationParam != null) {
                result = result + "&VG=" + locationParam;
            }
        }

        if (timestamp) {
            result = result
                    + "&CL=" + CL
                    + "&C1=" + System.currentTimeMillis() / 1000
                    + "&RT=" + RT
                    + "&VL=" + VL;
        }

        String operatorName = "";
        if (null != context) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != telephonyManager) {
                operatorName = telephonyManager.getNetworkOperatorName();
                if (null != operatorName && 0 < operatorName.length()) {
                    operatorName = urlencode(operatorName);
                } else {
                    operatorName = "";
                }
            } else {
                operatorName = "";
            }
        }

        result = result + "&TOP=" + urlencode(operatorName);

        String wifiStatus = "";
        if (null != context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != connectivityManager) {
                NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (null != wifi) {
                    // "1" when the Wi-Fi network reports connected, "0" when it is not; it stays
                    // empty when no Wi-Fi info is available.
                    wifiStatus = wifi.isConnected() ? "1" : "0";
                }
            }
        }

        result = result + "&TWIFI=" + wifiStatus;

        return result;
    }

    /**
     * The first three parts are always joined, so a null one appears as the text "null". Branding
     * is added only if it is non-empty and DEVC only if it is non-null. For example, DV "app", app
     * version "2.1", Android version "13", no branding and DEVC "Pixel" give "app/2.1/13/Pixel".
     */
    private String getFullDV() {
        String fullDV = DV + "" + "/" + "" + APPVERSION + "" + "/" + "" + ANDROID_VERSION;
        if (null != branding && 0 < branding.length()) {
            fullDV = fullDV + "/" + branding;
        }
        if (DEVC != null) {
            fullDV = fullDV + "/" + DEVC;
        }
        return fullDV;
    }

    /**
     * Used only for timing URLs. Branding comes before the versions here, OSVERSION (from Build)
     * takes the place of ANDROID_VERSION, and every part after DV is skipped when null.
     */
    private String getFullSpeedDV() {
        String fullDV = DV;

        if (null != branding && 0 < branding.length()) {
            fullDV = fullDV + "/" + branding;
        }
        if (APPVERSION != null) {
            fullDV = fullDV + "/" + APPVERSION;
        }
        if (OSVERSION != null) {
            fullDV = fullDV + "/" + OSVERSION;
        }
        if (DEVC != null) {
            fullDV = fullDV + "/" + DEVC;
        }
        return fullDV;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance, which also builds only
     * one HTTP client.
     */
    public static synchronized Kropka getInstance() {
        if (null == instance) {
            instance = new Kropka();
        }
        return instance;
    }

    /**
     * The Context is stored before getInstance, so that a first construction can read the device
     * ID from it. If the instance already exists, only the static Context is replaced and VI is
     * not recomputed.
     */
    public static Kropka initialize(@NonNull Context context) {
        Kropka.context = context;

        return getInstance();
    }

    public String getBranding() {
        return branding;
    }

    public void setBranding(String branding) {
        this.branding = branding;
    }

    public String getABIdentifier() {
        return ABIdentifier;
    }

    public void setABIdentifier(String ABIdentifier) {
        this.ABIdentifier = ABIdentifier;
    }

    public void setEi(String ei) {
        Ei = ei;
    }

    public void setDx(String dx) {
        Dx = dx;
    }

    public void setPU(String PU) {
        this.PU = PU;
    }

    public String getDV() {
        return DV;
    }

    public String getVI() {
        return VI;
    }

    /**
     * Replaces the device ID that the constructor read, for all later URLs.
     */
    public void setVI(String visitorId) {
        this.VI = visitorId;
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setAndroidVersion(String android_version) {
        this.ANDROID_VERSION = android_version;
    }

    public void setAppVersion(String appversion) {
        this.APPVERSION = appversion;
    }

    public void setDV(String DV) {
        this.DV = DV;
    }

    /**
     * A null or empty host is ignored and the current HOST is kept; this also keeps the empty
     * string away from updateHost, which reads the last character.
     */
    public void setHost(String host) {
        if (TextUtils.isEmpty(host))
            return;

        updateHost(host);
    }

    /**
     * Synchronized with lostFocus so that timers are created and cancelled as a unit. Each timer
     * is created only if it is null, so a repeated gotFocus adds no timers, but it still resets
     * gotFocusTime and sends another got_focus.
     */
    public synchronized void gotFocus() {
        gotFocusTime = timestamp();

        if (null == lostFocusTimer) {
            lostFocusTimer = new Timer();
            lostFocusTimer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    // Ticks every second, so once lostFocus cancels the timer this holds the time
                    // of the last tick before focus was lost.
                    lostFocusTime = timestamp();
                }
            }, 1000, 1000);
        }

        if (null == hasFocusTimer) {
            hasFocusTimer = new Timer();
            hasFocusTimer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    // Sent every 60 seconds, starting one minute in, with VR set to the
                    // milliseconds since gotFocusTime.
                    String url = HOST + "DV=" + getFullDV()
                            + "&RT=" + "AppEvent"
                            + "&VE=" + "has_focus"
                            + "&VI=" + VI
                            + "&VR=" + focusDuration()
                            + "&VW=" + screenSizeParam()
                            + commonParams(true, false);
                    sendRequest(url);
                }
            }, 60 * 1000, 60 * 1000);
        }

        String url = HOST
                + "DV=" + getFullDV()
                + "&RT=" + "AppEvent"
                + "&VE=" + "got_focus"
                + "&VI=" + VI
                + "&VP=" + VP
                + "&VO=" + VO
                + "&VM=" + operatorParam()
                + "&VS=" + VS
                + "&VT=" + focusTimestamps()
                + commonParams(true, false);
        sendRequest(url);
    }

    /**
     * Sends no request; it only stops both timers, so a later gotFocus creates fresh ones.
     */
    public synchronized void lostFocus() {
        if (null != lostFocusTimer) {
            lostFocusTimer.cancel();
            lostFocusTimer = null;
        }

        if (null != hasFocusTimer) {
            hasFocusTimer.cancel();
            hasFocusTimer = null;
        }
    }

    /**
     * A null URL, which urlForTime returns when no timer is running, is dropped. In queue mode the
     * URL is stored even while disabled; in direct mode it is discarded when disabled.
     */
    private void sendRequest(String url) {
        if (null != url) {
            if (isQueueEnabled()) {
                queueRequest(url);
            } else {
                if (isEnabled()) {
                    sendRequestNow(url);
                }
            }
        }
    }

    private void queueRequest(String url) {
        debug("queue (in): " + url);

        // Locks the same list object as the queue thread, so an add and a remove never overlap.
        synchronized (queue) {
            queue.add(url);
        }
    }

    /**
     * Each request gets its own thread because execute blocks. Only status 200 counts as success,
     * and any other status just reaches debug. The body is closed so the connection can be
     * released, and an IOException is logged and the request dropped with no retry.
     */
    private void sendRequestNow(String url) {
        new Thread(() -> {
            debug(url);
            try {
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                Response response = client.newCall(request).execute();

                if (response.code() != RESPONSE_CODE_OK) {
                    debug("response status code: " + response.code() + ", url: " + url);
                }

                response.body().close();
            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }).start();
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized boolean isQueueEnabled() {
        return queueEnabled;
    }

    /**
     * Starts the drain thread only once. The thread loops for as long as queueThread refers to it,
     * so after queueing is turned off it still sends URLs already queued, while new ones go out
     * directly.
     */
    public synchronized void setQueueEnabled(boolean queueEnabled) {
        this.queueEnabled = queueEnabled;

        if (queueEnabled && queueThread == null) {

            queueThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    while (Thread.currentThread() == queueThread) {
                        if (isEnabled()) {
                            String url = null;

                            // Takes at most one URL per pass, and with the 100 ms sleep that
                            // limits the queue to about ten sends a second.
                            synchronized (queue) {
                                if (queue.size() > 0) {
                                    url = queue.get(0);
                                    queue.remove(0);
                                }
                            }

                            if (url != null) {
                                debug("queue (out): " + url);

                                sendRequestNow(url);
                            }
                        }

                        Thread.yield();
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            });
            queueThread.start();
        }
    }

    private long timestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Precondition: host is non-empty, which setHost ensures. A host ending in "collect" becomes
     * "collect?", and one already ending in '?' is kept as is.
     */
    private void updateHost(String host) {
        char last = host.charAt(host.length() - 1);
        if (last != '?') {
            host = host + "?";
        }
        HOST = host;
    }

    /**
     * The local variables shadow the fields of the same names. Unlike the focus and timing URLs,
     * this one carries no commonParams, so there is no operator, Wi-Fi or location data.
     */
    public void enteredDetailWithArticleUUId(String articleUUId) {
        final String ei = ABIdentifier;
        final String RT = "AppEvent";
        final String Pu = articleUUId;
        final String VE = "AppPVEvent";
        final String DV = getFullDV();
        final String VI = this.VI;
        final String C1 = "" + System.currentTimeMillis() / 1000;

        String url = "";
        url = url + "Ei=" + ei;
        url = url + "&RT=" + RT;
        url = url + "&Pu=" + Pu;
        url = url + "&VE=" + VE;
        url = url + "&DV=" + DV;
        url = url + "&VI=" + VI;
        url = url + "&C1=" + C1;

        String shapedURL = HOST + url;

        sendRequest(shapedURL);
    }

    /**
     * DX joins its values with commas, for example article "u1", image "img7", position 2 of 10
     * gives "u1,img7,2,10"; VE takes the field value.
     */
    public void showingGalleryImageWithArticleUUId(String articleUUId, String imageId, int position, int itemsCount) {
        final String ei = ABIdentifier;
        final String RT = "AppEvent";
        final String Pu = articleUUId;
        final String DX = "" + articleUUId + "," + imageId + "," + position + "," + itemsCount;
        final String VE = this.VE;
        final String DV = getFullDV();
        final String VI = this.VI;
        final String C1 = "" + System.currentTimeMillis() / 1000;

        String url = "";
        url = url + "Ei=" + ei;
        url = url + "&RT=" + RT;
        url = url + "&Pu=" + Pu;
        url = url + "&DX=" + DX;
        url = url + "&VE=" + VE;
        url = url + "&DV=" + DV;
        url = url + "&VI=" + VI;
        url = url + "&C1=" + C1;

        String shapedURL = HOST + url;
        sendRequest(shapedURL);
    }

    /**
     * position is sent unchanged as DX, with no encoding.
     */
    public void enteredVideoWithArticleUUId(String articleUUId, String position) {

        final String ei = ABIdentifier;
        final String RT = "AppEvent";
        final String Pu = articleUUId;
        final String DX = position;
        final String VE = this.VE;
        final String DV = getFullDV();
        final String VI = this.VI;
        final String C1 = "" + System.currentTimeMillis() / 1000;

        String url = "";
        url = url + "Ei=" + ei;
        url = url + "&RT=" + RT;
        url = url + "&Pu=" + Pu;
        url = url + "&DX=" + DX;
        url = url + "&VE=" + VE;
        url = url + "&DV=" + DV;
        url = url + "&VI=" + VI;
        url = url + "&C1=" + C1;

        String shapedURL = HOST + url;

        sendRequest(shapedURL);
    }

    /**
     * Only the first start counts, so a second start before stop keeps the earlier time.
     */
    public void startActionTimeLog(String actionName) {
        if (pendingActionTimeIds.get(actionName) == null) {
            pendingActionTimeIds.put(actionName, System.currentTimeMillis());
        }
    }

    /**
     * A stop with no earlier start sends nothing. After sending TR, the entry is removed so the
     * next start can record a new time.
     */
    public void stopActionTimeLog(String actionName) {
        if (pendingActionTimeIds.get(actionName) != null) {
            long actionTime = pendingActionTimeIds.get(actionName);
            if (actionTime > 0) {
                sendRequest(urlForTime("TR", actionTime));
                pendingActionTimeIds.remove(actionName);
            }
        }
    }

    public void startBackgroundTimeLog() {
        backgroundTime = System.currentTimeMillis();
    }

    /**
     * Sends the milliseconds since startBackgroundTimeLog as TRES, then resets to 0, so a second
     * stop sends nothing.
     */
    public void stopBackgroundTimeLog() {
        if (backgroundTime > 0) {
            sendRequest(urlForTime("TRES", backgroundTime));
            backgroundTime = 0;
        }
    }

    public void startLaunchTimeLog() {
        launchTime = System.currentTimeMillis();
    }

    /**
     * Sends TINIT once per startLaunchTimeLog, then resets the timer to 0.
     */
    public void stopLaunchTimeLog() {
        if (launchTime > 0) {
            sendRequest(urlForTime("TINIT", launchTime));
            launchTime = 0;
        }
    }

    public void startVideoTimeLog() {
        videoTime = System.currentTimeMillis();
    }

    /**
     * Sends TV once per startVideoTimeLog, then resets the timer to 0.
     */
    public void stopVideoTimeLog() {
        if (videoTime > 0) {
            sendRequest(urlForTime("TV", videoTime));
            videoTime = 0;
        }
    }

    /**
     * endTime holds the start time recorded by a start method, so time is the elapsed
     * milliseconds: a start at 1000 and a call at 1450 append "&TR=450". Returns null for a value
     * of 0 or less, and sendRequest drops that.
     */
    private String urlForTime(String timeName, long endTime) {
        if (endTime > 0) {
            long time = System.currentTimeMillis() - endTime;

            return HOST + "DV=" + getFullSpeedDV() +
                    commonParams(false, true) +
                    "&" + timeName + "=" + time;
        }
        return null;
    }

    public static void debug(String text) {
    }

    /**
     * Form-encodes in UTF-8, so spaces become '+'. Null is returned as null, and if encoding fails
     * the source is returned unchanged.
     */
    public static String urlencode(String source) {
        String result = source;
        if (null != source) {
            try {
                result = URLEncoder.encode(source, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
