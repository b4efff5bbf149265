/*
 * Holds one playable rendition of a media item as Moshi decodes it from JSON: two bitrate strings
 * and a URL in public mutable fields. toString reads through the getters, so null fields print as
 * "null".
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import com.squareup.moshi.Json;

public class Format {
    /**
     * Moshi fills this from the snake_case key audio_bitrate; the bitrate stays a string and is
     * never parsed as a number.
     */
    @Json(name = "audio_bitrate") public String audioBitrate;
    @Json(name = "video_bitrate") public String videoBitrate;
    public String url;

    public String getAudioBitrate() {
        return audioBitrate;
    }

    public String getVideoBitrate() {
        return videoBitrate;
    }

    public String getUrl() {
        return url;
    }

    public void setAudioBitrate(String audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setVideoBitrate(String videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "Format(audioBitrate=" + this.getAudioBitrate() + ", videoBitrate=" + this.getVideoBitrate() + ", url=" + this.getUrl() + ")";
    }
}
