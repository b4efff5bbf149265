/*
 * Player event for the kropka-stats account, whose entries are keyed by the nested Field
 * constants, which shadow Event.Field inside this class. The constructor sets the event label, the
 * VidEvent name, a millisecond timestamp and a generated request id. Setters then store the string
 * values of the nested enums in their entries. Subclasses may pass a null type and set EVENT
 * themselves.
 */
package pl.lordator.fidget.player.events.model.kropka;

import app.cache.EnumEntry;
import util.HexUtils;

import pl.lordator.fidget.player.events.model.Event;

public class KropkaEvent extends Event {

    public enum Field {
        SCREEN_RESOLUTION,
        SCREEN_RESOLUTION_COLOR,
        REQUEST_URL,
        SITE_AREA,
        TIMESTAMP_RR,
        DETAIL_DATA,
        EVENT,
        VIDEO_LENGTH,
        CURRENT_PLAYER_POSITION,
        DOC_OWNER,
        PLAYER_TYPE,
        PLAYER_VERSION,
        TPR,
        TPPR,
        GENERATED_IP,
        GENERATED_IV,
        TIMESTAMP,
        EVENT_COUNT,
        DOC_VIRTUAL_ADDRESS,
        EVENT_NAME,
        DOCUMENT_REFERRER,
        UNIQUE_REQUEST_ID,
        TENANT_ID,
        PULSE_VIDEO_UUID,
        VIDEO_CATEGORY,
        VIDEO_AD_SLOT_NAME,
        VIDEO_START_MODE,
        VIDEO_NO_ADS,
        GEMIUS_ID,
    }

    /**
     * Each Kropka type prints its own name, except the KEEP constants, which use a hyphen:
     * KEEP_PLAYING prints KEEP-PLAYING.
     */
    public enum Type {
        DOCUMENT_READY("DOCUMENT_READY"),
        PLAYER_READY("PLAYER_READY"),
        START("START"),
        PLAYER_PLAY_READY("PLAYER_PLAY_READY"),
        PLAYING("PLAYING"),
        PLAYING_AUTOSTART("PLAYING_AUTOSTART"),
        PLAYING_START("PLAYING_START"),
        PLAYING_END("PLAYING_END"),
        PAUSED("PAUSED"),
        KEEP_PLAYING("KEEP-PLAYING"),
        KEEP_PAUSED("KEEP-PAUSED"),
        KEEP_BUFFERING("KEEP-BUFFERING"),
        BUFFERING_START("BUFFERING_START"),
        BUFFERING_STOP("BUFFERING_STOP"),
        SEEK_STARTED("SEEK_STARTED"),
        SEEK_STOPPED("SEEK_STOPPED"),
        LICENSE_ACQUIRED("LICENSE_ACQUIRED"),
        LICENSE_FAILED("LICENSE_FAILED"),
        SIMPLE_LICENSE_ACQUIRED("SIMPLE_LICENSE_ACQUIRED"),
        BITRATE_CHANGE("BITRATE_CHANGE");

        public final String name;

        Type(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Each of these three enums prints a short code through toString, which setVideoCategory and
     * setVideoStartMode store as the entry tag.
     */
    public enum VideoCategory {
        FREE("free"),
        TRANSACTION_PER_VIDEO("tvod"),
        SUBSCRIPTION("svod");

        public final String value;

        VideoCategory(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum VideoStartMode {
        MUTED("ms"),
        NORMAL("ns"),
        WAS_MUTED("wm");

        public final String value;

        VideoStartMode(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum VideoNoAds {
        NO_BANNER("nb"),
        ADS_DISABLED("ea"),
        GRACE_PERIOD("gp");

        public final String value;

        VideoNoAds(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public final KropkaEvent.Type eventType;

    public KropkaEvent(KropkaEvent.Type eventType) {
        super("VidEvent");
        this.eventType = eventType;
        if (eventType != null) {
            setEvent(eventType.toString());
        }

        // Event.Field.EVENT_NAME was already tagged by the parent constructor; this tags the
        // distinct KropkaEvent.Field.EVENT_NAME constant with the same value.
        addField(Field.EVENT_NAME).tag = "VidEvent";

        // Stored as a decimal string of epoch milliseconds.
        long timestamp = System.currentTimeMillis();
        getField(Field.TIMESTAMP).tag = Long.toString(timestamp);

        EnumEntry requestIdField = getField(Field.UNIQUE_REQUEST_ID);
        new HexUtils();
        // The request id concatenates three padded hex parts. The first is a random number below
        // 0x7FFFF, which needs at most five hex digits. The second is epoch seconds, and eight
        // digits hold any value below 0x100000000. The third is the millisecond remainder from 0
        // to 999, which fits in three digits since 999 is 0x3E7.
        requestIdField.tag = HexUtils.toHexPadded(Math.random() * 0x7FFFF, 5) +
                HexUtils.toHexPadded(System.currentTimeMillis() / 1000, 8) +
                HexUtils.toHexPadded(System.currentTimeMillis() % 1000, 3);
    }

    public void setEvent(String name) {
        getField(Field.EVENT).tag = name;
    }

    /**
     * A null category throws NullPointerException when toString is called; the same holds for
     * setVideoStartMode.
     */
    public void setVideoCategory(KropkaEvent.VideoCategory videoCategory) {
        getField(Field.VIDEO_CATEGORY).tag = videoCategory.toString();
    }

    public void setVideoStartMode(KropkaEvent.VideoStartMode videoStartMode) {
        getField(Field.VIDEO_START_MODE).tag = videoStartMode.toString();
    }

    @Override
    public String getAccount() {
        return "kropka-stats";
    }
}
