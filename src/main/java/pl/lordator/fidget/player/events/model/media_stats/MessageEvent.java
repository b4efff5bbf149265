/*
 * Media-stats message event that replaces the parent's player interface tag with the CKM interface
 * value.
 */
package pl.lordator.fidget.player.events.model.media_stats;

import pl.lordator.fidget.player.vast.enums.ApiInterfaceType;

public class MessageEvent extends MediaStatsEvent {

    public enum Field {
        COUNT,
        RETRY,
        REQUEST_TIME
    }

    public MessageEvent() {
        String ckm = ApiInterfaceType.CKM.toString();
        // Qualified with MediaStatsEvent because the nested Field enum here shadows it.
        this.getField(MediaStatsEvent.Field.INTERFACE).tag = ckm;
    }

    @Override
    public Type getMediaStatsEventType() {
        return Type.MESSAGE;
    }
}
