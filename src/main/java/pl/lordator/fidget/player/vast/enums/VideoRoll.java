/*
 * Classifies an ad break as pre-, mid- or post-roll and gives each kind a default ad count and a
 * lowercase string form.
 */
package pl.lordator.fidget.player.vast.enums;

public enum  VideoRoll {
    PRE_ROLL("pre_roll", 1),
    MID_ROLL("mid_roll", 3),
    POST_ROLL("post_roll",1);

    public static final int AD_BLOCK_NUMBER_PREROLL = 0;
    public static final int AD_BLOCK_NUMBER_POSTROLL = -1;

    public final String value;
    public final int defaultAdsCount;

    private VideoRoll(String value, int defaultAdsCount) {
        this.value = value;
        this.defaultAdsCount = defaultAdsCount;
    }

    /**
     * Maps an ad block number to its roll: 0 gives PRE_ROLL, -1 gives POST_ROLL, and any other
     * number, such as 2 or -5, falls to MID_ROLL.
     */
    public static VideoRoll videoRollForAdBlockNumber(int adBlockNumber) {
        VideoRoll videoRoll;
        switch (adBlockNumber){
            case AD_BLOCK_NUMBER_PREROLL:
                videoRoll = VideoRoll.PRE_ROLL;
                break;
            case AD_BLOCK_NUMBER_POSTROLL:
                videoRoll = VideoRoll.POST_ROLL;
                break;
            default:
                videoRoll = VideoRoll.MID_ROLL;
        }
        return videoRoll;
    }

    public int getDefaultAdsCount() {
        return defaultAdsCount;
    }

    /**
     * Returns the lowercase value such as pre_roll rather than the constant name.
     */
    @Override
    public String toString() {
        return value;
    }
}
