// Stand-in for the Gemius stream SDK's player (com.gemius.sdk.stream.Player; the SDK is not served).
package com.gemius.sdk.stream;

import android.content.Context;

import com.gemius.sdk.Config;
import com.gemius.sdk.internal.HitSender;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports what one player plays: programs and ads are announced with their metadata
 * ({@link #newProgram}, {@link #newAd}), and each playback event on them is sent as a stream hit
 * to the collector host, with the metadata last announced for that program or ad.
 */
public class Player {

    public enum EventType {
        PLAY,
        PAUSE,
        STOP,
        CLOSE,
        BUFFER,
        BREAK,
        SEEK,
        COMPLETE,
        SKIP,
        NEXT,
        PREV,
        CHANGE_VOL,
        CHANGE_QUAL,
        CHANGE_RES
    }

    private final String playerId;
    private final String hitCollectorHost;
    private final String gemiusId;
    private final PlayerData playerData;
    private final Map<String, ProgramData> programs = new HashMap<>();
    private final Map<String, AdData> ads = new HashMap<>();
    private Context context;

    public Player(String playerId, String hitCollectorHost, String gemiusId, PlayerData playerData) {
        this.playerId = playerId;
        this.hitCollectorHost = hitCollectorHost;
        this.gemiusId = gemiusId;
        this.playerData = playerData == null ? new PlayerData() : playerData;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public synchronized void newProgram(String programId, ProgramData programData) {
        programs.put(programId, programData == null ? new ProgramData() : programData);
    }

    public synchronized void newAd(String adId, AdData adData) {
        ads.put(adId, adData == null ? new AdData() : adData);
    }

    public synchronized void programEvent(String programId, Integer offset, EventType eventType, EventProgramData eventData) {
        Map<String, String> params = baseParams(programId, offset, eventType);
        addAll(params, "p_", programs.get(programId));
        if (eventData != null) params.putAll(eventData.values);
        HitSender.send(hitCollectorHost, params);
    }

    public synchronized void adEvent(String programId, String adId, Integer offset, EventType eventType, EventAdData eventData) {
        Map<String, String> params = baseParams(programId, offset, eventType);
        params.put("ad", adId);
        addAll(params, "a_", ads.get(adId));
        if (eventData != null) params.putAll(eventData.values);
        HitSender.send(hitCollectorHost, params);
    }

    private Map<String, String> baseParams(String programId, Integer offset, EventType eventType) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", gemiusId);
        params.put("et", "stream");
        params.put("pl", playerId);
        params.put("pr", programId);
        params.put("o", offset == null ? null : String.valueOf(offset));
        params.put("e", eventType.name().toLowerCase());
        params.put("appname", Config.getAppName());
        params.put("appversion", Config.getAppVersion());
        addAll(params, "pd_", playerData);
        return params;
    }

    private static void addAll(Map<String, String> params, String prefix, ContentData data) {
        if (data == null) return;
        for (Map.Entry<String, String> value : data.values.entrySet()) {
            params.put(prefix + value.getKey(), value.getValue());
        }
    }
}
