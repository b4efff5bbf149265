/*
 * Lists the media formats a playlist entry can have, each with the name it is matched by and a
 * second kropka name returned by getKropkaName. fromType turns a name into a constant, and
 * toString turns a constant back into that name.
 */
package pl.lordator.player.playlist;

public enum FormatType {

    HLS_LIVE("hls_live", "hls_live"),
    MP4("mp4", "mp4"),
    MP4_UHD("mp4-uhd", "mp4-uhd"),
    ISM("ism", "ism"),
    ISM_UHD("ism-uhd", "ism-uhd"),
    MPD("mpd", "mpd"),
    MPD_UHD("mpd-uhd", "mpd-uhd"),
    FLV("flv", "flv"),
    _3GP("3gp", "3gp"),
    MPD_LIVE("mpd_live", "mpd_live"),
    MPD_CENC("mpd_CENC", "mpd-cenc"),
    ISM_PLAYREADY("ism_PlayReady", "ism"),
    WMV_PLAYREADY("wmv_PlayReady", "wmv"),
    WVM_WIDEVINE("wvm_Widevine", "wvm_Widevine"),
    UNKNOWN("unknown", "unknown");

    public String formatName;
    /**
     * This can differ from formatName and need not be unique: ISM and ISM_PLAYREADY both give
     * "ism".
     */
    public String kropkaName;

    FormatType(String formatName, String kropkaName) {
        this.formatName = formatName;
        this.kropkaName = kropkaName;
    }

    /**
     * Runs a linear, case-sensitive search on formatName, and no match or null input gives
     * UNKNOWN. For example, "mpd_CENC" gives MPD_CENC while "MPD" gives UNKNOWN. All formatName
     * values differ, so fromType(t.toString()) returns t for every constant.
     */
    public static FormatType fromType(String formatName) {
        for (FormatType formatType : FormatType.values()) {
            if (formatType.formatName.equals(formatName)) {
                return formatType;
            }
        }
        return FormatType.UNKNOWN;
    }

    public String getKropkaName() {
        return kropkaName;
    }

    @Override
    public String toString() {
        return formatName;
    }
}
