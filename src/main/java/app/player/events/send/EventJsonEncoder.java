/*
 * Turns a list of events into a JSON array string with one object per sent event. createJsonParams
 * drops events whose account is blocked. For each remaining event it copies every field that has a
 * value into that event's object, renaming the field through paramNames and URL-encoding its
 * value. paramNames is filled once in the static block and createJsonParams only reads it, so its
 * insertion order decides which entry matches first.
 */
package app.player.events.send;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cache.EnumEntry;
import app.events.EventList;
import app.util.ObjectDumper;
import json.model.JsonArray;
import json.model.JsonObject;
import pl.lordator.fidget.player.events.model.Event;
import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.ErrorEvent;
import pl.lordator.fidget.player.events.model.media_stats.InitEvent;
import pl.lordator.fidget.player.events.model.media_stats.MediaStatsEvent;
import pl.lordator.fidget.player.events.model.media_stats.MessageAdEvent;
import pl.lordator.fidget.player.events.model.media_stats.MessageEvent;
import pl.lordator.fidget.player.events.model.media_stats.PlaybackEvent;
import pl.lordator.fidget.player.events.model.media_stats.PlaybackStartEvent;
import pl.lordator.fidget.player.events.model.media_stats.UnloadEvent;

public class EventJsonEncoder {

    /**
     * Maps field enum constants to the parameter names sent out. A LinkedHashMap keeps insertion
     * order, which is the order createJsonParams scans. Several constants share a name, such as
     * "time" and "count", so different event types send the same key.
     */
    public static Map<Enum, String> paramNames = new LinkedHashMap<>();

    static {
        // Fields declared on Event itself get underscore-prefixed short names.
        paramNames.put(Event.Field.ACCOUNT_NAME, "_ac");
        paramNames.put(Event.Field.EVENT_NAME, "_et");
        paramNames.put(Event.Field.UUID, "_gu");

        paramNames.put(ErrorEvent.Field.ERROR_MESSAGE, "errorMessage");
        paramNames.put(ErrorEvent.Field.ERROR_NUMBER, "errorNumber");
        paramNames.put(ErrorEvent.Field.INIT_AFFECTED, "initaffected");
        paramNames.put(ErrorEvent.Field.START_AFFECTED, "startaffected");
        paramNames.put(ErrorEvent.Field.PLAYBACK_AFFECTED, "playbackaffected");
        paramNames.put(ErrorEvent.Field.TERMINAL_ERROR, "terminalError");
        paramNames.put(ErrorEvent.Field.RETRY, "retry");
        paramNames.put(ErrorEvent.Field.REQUEST_TIME, "time");
        paramNames.put(ErrorEvent.Field.STEP, "step");

        paramNames.put(InitEvent.Field.TPR, "tpr");

        paramNames.put(MediaStatsEvent.Field.EVENT_TYPE, "eventType");
        paramNames.put(MediaStatsEvent.Field.PUBLICATION_ID, "mvp");
        paramNames.put(MediaStatsEvent.Field.PAGE_URL, "pageUrl");
        paramNames.put(MediaStatsEvent.Field.SESSION_ID, "sessionId");
        paramNames.put(MediaStatsEvent.Field.INTERFACE, "interface");
        paramNames.put(MediaStatsEvent.Field.VERSION, "version");
        paramNames.put(MediaStatsEvent.Field.TYPE, "type");
        paramNames.put(MediaStatsEvent.Field.TIMESTAMP, "timestamp");

        paramNames.put(MessageEvent.Field.COUNT, "count");
        paramNames.put(MessageEvent.Field.RETRY, "retry");
        paramNames.put(MessageEvent.Field.REQUEST_TIME, "time");

        paramNames.put(MessageAdEvent.Field.COUNT, "count");
        paramNames.put(MessageAdEvent.Field.STEP, "step");
        paramNames.put(MessageAdEvent.Field.REQUEST_TIME, "time");

        // These ad position fields use the same names as the matching PlaybackEvent fields below,
        // so both event types report them alike.
        paramNames.put(MessageAdEvent.Field.AD_BLOCK_NUMBER, "adBlockNumber");
        paramNames.put(MessageAdEvent.Field.AD_COUNT, "adCount");
        paramNames.put(MessageAdEvent.Field.AD_NUMBER, "adNumber");
        paramNames.put(MessageAdEvent.Field.AD_TYPE, "adType");

        paramNames.put(PlaybackEvent.Field.CONTENT_TYPE, "contentType");
        paramNames.put(PlaybackEvent.Field.BUFFERING, "buffering");
        paramNames.put(PlaybackEvent.Field.ERROR, "error");
        paramNames.put(PlaybackEvent.Field.FULL_SCREEN, "fullscreen");
        paramNames.put(PlaybackEvent.Field.PAUSED, "paused");
        paramNames.put(PlaybackEvent.Field.PLAYING, "playing");
        paramNames.put(PlaybackEvent.Field.WAITING, "waiting");
        paramNames.put(PlaybackEvent.Field.URI, "uri");
        paramNames.put(PlaybackEvent.Field.CALLBACK, "callback");
        paramNames.put(PlaybackEvent.Field.BITRATE, "bitrate");
        paramNames.put(PlaybackEvent.Field.AD_NUMBER, "adNumber");
        paramNames.put(PlaybackEvent.Field.AD_BLOCK_NUMBER, "adBlockNumber");
        paramNames.put(PlaybackEvent.Field.AD_TYPE, "adType");

        paramNames.put(PlaybackStartEvent.Field.TPPR, "tppr");
        paramNames.put(UnloadEvent.Field.TPR, "tpr");

        // KropkaEvent and AdKropkaEvent fields map to short upper-case codes instead of readable
        // names.
        paramNames.put(KropkaEvent.Field.SCREEN_RESOLUTION, "CW");
        paramNames.put(KropkaEvent.Field.SCREEN_RESOLUTION_COLOR, "CS");
        paramNames.put(KropkaEvent.Field.REQUEST_URL, "DU");
        paramNames.put(KropkaEvent.Field.SITE_AREA, "DA");
        paramNames.put(KropkaEvent.Field.DOC_VIRTUAL_ADDRESS, "DV");
        paramNames.put(KropkaEvent.Field.TIMESTAMP_RR, "RR");
        paramNames.put(KropkaEvent.Field.DETAIL_DATA, "VC");
        paramNames.put(KropkaEvent.Field.EVENT, "VE");

        paramNames.put(KropkaEvent.Field.EVENT_NAME, "RT");
        paramNames.put(KropkaEvent.Field.DOCUMENT_REFERRER, "DR");
        paramNames.put(KropkaEvent.Field.UNIQUE_REQUEST_ID, "RI");
        paramNames.put(KropkaEvent.Field.TENANT_ID, "TID");
        paramNames.put(KropkaEvent.Field.VIDEO_LENGTH, "VT");
        paramNames.put(KropkaEvent.Field.CURRENT_PLAYER_POSITION, "VP");
        paramNames.put(KropkaEvent.Field.DOC_OWNER, "DO");
        paramNames.put(KropkaEvent.Field.PLAYER_TYPE, "VS");
        paramNames.put(KropkaEvent.Field.PLAYER_VERSION, "XI");
        paramNames.put(KropkaEvent.Field.TPR, "TPR");
        paramNames.put(KropkaEvent.Field.TPPR, "TPPR");
        paramNames.put(KropkaEvent.Field.GENERATED_IP, "IP");
        paramNames.put(KropkaEvent.Field.GENERATED_IV, "IV");
        paramNames.put(KropkaEvent.Field.TIMESTAMP, "C1");

        paramNames.put(KropkaEvent.Field.EVENT_COUNT, "VEN");
        paramNames.put(KropkaEvent.Field.PULSE_VIDEO_UUID, "PMU");
        paramNames.put(KropkaEvent.Field.VIDEO_CATEGORY, "VPC");
        paramNames.put(KropkaEvent.Field.VIDEO_AD_SLOT_NAME, "VSLOT");
        paramNames.put(KropkaEvent.Field.VIDEO_START_MODE, "VSM");
        paramNames.put(KropkaEvent.Field.VIDEO_NO_ADS, "VNA");

        paramNames.put(KropkaEvent.Field.GEMIUS_ID, "DG");

        paramNames.put(AdKropkaEvent.Field.AD_COUNT, "PAC");

    }

    /**
     * The event list must be non-null, since it is iterated directly. A null blockedAccounts means
     * nothing is blocked, and an empty event list gives the string of an empty JsonArray.
     */
    public static String createJsonParams(EventList eventList, List<String> blockedAccounts) {
        // create array that will contain all events - one element per event
        JsonArray jsonArray = new JsonArray();
        for (Event event : eventList) {
            String account = event.getAccount();
            // send only non-blocked events
            boolean eventBlocked = false;
            // Entries in the blocked list must be non-null, because equals is called on them. A
            // null account matches no entry, so its event is sent.
            if (blockedAccounts != null) {
                for (String acc : blockedAccounts) {
                    // Exact, case-sensitive match; one hit is enough, so the loop stops early.
                    if (acc.equals(account)) {
                        eventBlocked = true;
                        break;
                    }
                }
            }
            if (!eventBlocked) {
                // prepare json object for this event
                JsonObject jsonObject = new JsonObject();
                // Iterating an event yields its fields as EnumEntry items, each carrying a key, a
                // default name and a string value in tag.
                for (EnumEntry eventField : event) {
                    // Fields without a value are left out rather than sent as empty.
                    if (eventField.tag != null) {
                        try {
                            // if event field is to be mapped to new name - get it from map
                            String param = eventField.name;
                            // A linear scan in map order for each field: the first constant whose
                            // built key equals this field's key supplies the name, so a field
                            // matching Event.Field.EVENT_NAME is sent as _et.
                            for (Map.Entry<Enum, String> paramName : paramNames.entrySet()) {
                                if (eventField.key.equals(eventField.buildKey(paramName.getKey()))) {
                                    param = paramName.getValue();
                                    break;
                                }
                            }
                            // add this param to json object
                            jsonObject.add(param, URLEncoder.encode(eventField.tag, ObjectDumper.charset.name()));
                        } catch (UnsupportedEncodingException e) {
                            // An unsupported charset drops only this field after printing the
                            // error; the rest of the event is still encoded.
                            e.printStackTrace();
                        }
                    }
                }
                // if json object is not empty - add it to larger array of all other events
                if (jsonObject.size() > 0) {
                    // An event whose fields all lacked values adds nothing, so the array can hold
                    // fewer objects than there are events.
                    jsonArray.values.add(jsonObject);
                }
            }
        }
        // For two events, where the first belongs to a blocked account and the second has only an
        // EVENT_NAME value of "play view", the result holds one object with _et set to play+view,
        // because URLEncoder turns spaces into plus signs.
        return jsonArray.toString();
    }
}
