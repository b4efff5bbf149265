/*
 * Wraps a JSON object whose media payload sits under the key "0"; the annotation binds that key to
 * mediaData, which stays null if it is absent.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import com.squareup.moshi.Json;

public class MediaFormatResult {
    @Json(name = "0")
    public MediaData mediaData;

    public MediaData getMediaData() {
        return mediaData;
    }

    public void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    @Override
    public String toString() {
        return "MediaFormatResult(mediaData=" + this.getMediaData() + ")";
    }
}
