/*
 * Groups decoded renditions into audio and video maps, each key leading to a list of Format
 * entries; nothing here fills or checks them, so either map is null when its key is absent.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

public class Formats {
    public Map<String, List<Format>> audio;
    /**
     * The JSON key is spelled "wideo", so this annotation must stay as written for decoding to
     * fill the map.
     */
    @Json(name = "wideo") public Map<String, List<Format>> video;

    public Map<String, List<Format>> getAudio() {
        return audio;
    }

    public Map<String, List<Format>> getVideo() {
        return video;
    }

    public void setAudio(Map<String, List<Format>> audio) {
        this.audio = audio;
    }

    public void setVideo(Map<String, List<Format>> video) {
        this.video = video;
    }

    @Override
    public String toString() {
        return "Formats(audio=" + this.getAudio() + ", video=" + this.getVideo() + ")";
    }
}
