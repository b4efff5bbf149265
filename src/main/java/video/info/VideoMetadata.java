package video.info;

import java.util.List;

import response.ApiResponse;
import app.util.ObjectDumper;
import app.model.ClipSourceMap;
import pl.lordator.fidget.player.enums.VideoRating;

public class VideoMetadata extends ApiResponse {
    /**
     * ClipSourceMap keeps formats in sourcesByType, keyed by clip type.
     */
    public ClipSourceMap ads;
    /**
     * Holds TimeEntry values, whose times TimeMapper divides by 1000.
     */
    public List<TimeEntry> subtitles;
    public boolean autoPlay;
    public String title;
    public String description;
    public boolean live;
    public boolean adult;
    public VideoRating rating;
    public String category;
    public String genre;
    public List<String> tags;
    public String year;
    public String country;
    public String director;
    public String cast;
    public boolean hd;
    public String language;
    public String subtitleLanguage;
    /**
     * A ready ad tag URL of the clip; VastUrlRequest builds a tag URL only while this is null.
     */
    public String adUrl;

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }
}
