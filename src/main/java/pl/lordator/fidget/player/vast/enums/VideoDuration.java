package pl.lordator.fidget.player.vast.enums;

/**
 * Different sizes of video clip represented as Enum
 */

public enum VideoDuration {
    SHORT("SHORT", 0, 30, 1),
    MEDIUM("MEDIUM", 31, 90, 2),
    LONG("LONG", 91, 1200, 3),
    /**
     * The name "VERYLNG" differs from the constant name, and toString() returns it.
     */
    VERY_LONG("VERYLNG", 1200, Integer.MAX_VALUE, 3);

    public final String name;
    public final int minSec;
    public final int maxSec;
    public final int defaultAdsCount;

    VideoDuration(String name, int min, int max, int defaultAdsCount){
        this.name = name;
        this.minSec = min;
        this.maxSec = max;
        this.defaultAdsCount = defaultAdsCount;
    }

    /**
     * Returns expected enum {@link VideoDuration} base on video content duration
     */
    public static VideoDuration getVideoDuration(int durationSec) {
        VideoDuration videoDuration = SHORT; //deafult
        for(VideoDuration value : VideoDuration.values()) {
            // The first match in declaration order wins. 1200 s fits both LONG and VERY_LONG, so
            // it resolves to LONG. Negative durations match nothing and fall back to SHORT.
            if(durationSec >= value.minSec && durationSec <= value.maxSec) {
                return value;
            }
        }
        return videoDuration;
    }

    /**
     * Returns default number of ads
     */
    public int getDefaultAdsCount() {
        return defaultAdsCount;
    }

    @Override
    public String toString() {
        return name;
    }
}
