/*
 * Immutable snapshot of a VideoItem that PlayerListener callbacks receive. Each field reference is
 * copied once, at construction.
 */
package player;

import android.net.Uri;

import player.ads.item.AdvertInfo;
import player.ads.item.VideoItem;

import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.track.model.VideoType;

public class VideoInfo {

    public final String videoId;
    public final Uri uri;
    public final FormatType formatType;
    public final VideoType videoType;
    public final String title;
    public final String publicationDate;
    public final int durationSec;
    public final int bitrate;
    public final AdvertInfo advertInfo;

    /**
     * The item must be non-null. Source names differ from targets: videoId comes from
     * encryptionKey, title from contentId, publicationDate from streamId and bitrate from
     * position.
     */
    public VideoInfo(final VideoItem videoItem) {
        videoId = videoItem.encryptionKey;
        uri = videoItem.uri;
        formatType = videoItem.format;
        videoType = videoItem.videoType;
        title = videoItem.contentId;
        publicationDate = videoItem.streamId;
        durationSec = videoItem.durationSeconds;
        bitrate = videoItem.position;
        advertInfo = videoItem.advertInfo;
    }

    /**
     * Prints advertInfo before title, unlike the declaration order, and quotes the string fields.
     */
    @Override
    public String toString() {
        return "VideoInfo{" +
                "videoId='" + videoId + '\'' +
                ", uri=" + uri +
                ", formatType=" + formatType +
                ", videoType=" + videoType +
                ", advertInfo=" + advertInfo +
                ", title='" + title + '\'' +
                ", publicationDate='" + publicationDate + '\'' +
                ", durationSec=" + durationSec +
                ", bitrate=" + bitrate +
                '}';
    }
}
