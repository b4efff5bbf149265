/*
 * Turns IMA ad errors into VAST server error events. Each IMA error code is mapped to a
 * VastServerError, which is flagged with vastFromOwnServer and posted with the code's name as its
 * message line.
 */
package player.errors.handler;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import pl.lordator.player.track.errors.enums.VastServerError;

public class AdErrorHandler extends ErrorReporter implements AdErrorEvent.AdErrorListener {

    /**
     * Defaults to true and is passed into each reported error.
     */
    public boolean vastFromOwnServer = true;

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        VastServerError error;
        AdError adError = adErrorEvent.getError();
        // The code's enum name is kept as the message, so the exact IMA code is still reported
        // when several codes share one VastServerError.
        String message = adError.getErrorCode().toString();

        switch (adError.getErrorCode()) {
            case ADS_REQUEST_NETWORK_ERROR:
            case FAILED_TO_REQUEST_ADS:
                error = VastServerError.ABORTED_CONNECTION_2050;
                break;
            case INTERNAL_ERROR:
            case INVALID_ARGUMENTS:
            case COMPANION_AD_LOADING_FAILED:
                error = VastServerError.CONNECTION_ERROR_2053;
                break;
            case VAST_EMPTY_RESPONSE:
            case UNKNOWN_AD_RESPONSE:
                error = VastServerError.XML_ERROR_2057;
                break;
            case VAST_LOAD_TIMEOUT:
            case VAST_MEDIA_LOAD_TIMEOUT:
                error = VastServerError.TIME_OUT_ERROR_2055;
                break;
            case VAST_TOO_MANY_REDIRECTS:
                error = VastServerError.VAST_TOO_MANY_REDIRECTIONS;
                break;
            // Any code not listed above falls back to UNKNOWN_ERROR_2056.
            default:
                error = VastServerError.UNKNOWN_ERROR_2056;
                break;
        }
        error.setVastFromOnetServer(vastFromOwnServer);

        sendEventError(error, message);
    }
}
