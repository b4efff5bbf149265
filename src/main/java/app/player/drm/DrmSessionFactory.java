/*
 * Builds an ExoPlayer DefaultDrmSessionManager for the session described by the inherited fields.
 * A fixed scheme name is mapped to a DRM UUID, a FrameworkMediaDrm is opened for it, and an HTTP
 * callback is pointed at getLicenseUrl() with the content and client ids sent as key request
 * headers. Failures while opening the media DRM surface as UnsupportedDrmException with a reason
 * code.
 */
package app.player.drm;

import android.annotation.TargetApi;
import android.media.UnsupportedSchemeException;
import android.os.Build;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import java.util.Locale;

import java.util.UUID;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class DrmSessionFactory extends DrmSessionBase {
    /**
     * Supplies the HTTP connections used to post key requests to the license server; it is handed
     * to the callback unchanged.
     */
    public HttpDataSource.Factory dataSourceFactory;

    public DrmSessionFactory(DrmSessionInfo drmSessionInfo, HttpDataSource.Factory dataSourceFactory) {
        super(drmSessionInfo);
        this.dataSourceFactory = dataSourceFactory;
    }

    public DefaultDrmSessionManager createDrmSessionManager() throws UnsupportedDrmException {
        String drmScheme = "widevine";
        String str = drmScheme.toLowerCase(Locale.US);
        // 65535 matches none of the branch codes 0, 1 or 2, so a name that no branch recognises
        // falls through to the UUID parse.
        char c = 65535;
        int hashCode = str.hashCode();
        // Each hash test is followed by an equals check, so a hash match alone never selects a
        // scheme.
        if (hashCode != -1860423953) {
            if (hashCode != -1400551171) {
                if (hashCode == 790309106 && str.equals("clearkey")) {
                    c = 2;
                }
            } else if (str.equals("widevine")) {
                c = 0;
            }
        } else if (str.equals("playready")) {
            c = 1;
        }
        UUID drmSchemeUuid;
        if (c == 0) {
            drmSchemeUuid = C.WIDEVINE_UUID;
        } else if (c == 1) {
            drmSchemeUuid = C.PLAYREADY_UUID;
        } else if (c == 2) {
            drmSchemeUuid = C.CLEARKEY_UUID;
        } else {
            drmSchemeUuid = null;
            // A name that is not a UUID string throws here; the exception is swallowed and the
            // UUID stays null.
            try {
                drmSchemeUuid = UUID.fromString(drmScheme);
            } catch (RuntimeException e) {
                // the scheme is not a UUID, it stays null
            }
        }
        FrameworkMediaDrm mediaDrm;
        try {
            // A scheme the device does not support is rethrown with REASON_UNSUPPORTED_SCHEME; any
            // other failure becomes REASON_INSTANTIATION_ERROR, so callers only need to catch
            // UnsupportedDrmException.
            mediaDrm = FrameworkMediaDrm.newInstance(drmSchemeUuid);
        } catch (UnsupportedDrmException e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME, e);
        } catch (Exception e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e);
        }
        // The license URL already carries the sessionId and type query parameters added by the
        // base class.
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(this.getLicenseUrl(), dataSourceFactory);
        // These request properties are sent as HTTP headers on every key request made through this
        // callback.
        drmCallback.setKeyRequestProperty("licenseChallenge", "WidevineProvider");
        drmCallback.setKeyRequestProperty("contentId", contentId);
        drmCallback.setKeyRequestProperty("clientId", clientId);
        // Passing null supplies no optional key request parameters.
        return new DefaultDrmSessionManager(drmSchemeUuid, mediaDrm, drmCallback, null, true);
    }
}
