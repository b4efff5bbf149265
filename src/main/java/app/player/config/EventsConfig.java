/*
 * Concrete events settings that hold the request URL, the events API uuid and the blocked account
 * list, each returned unchanged by its getter. EventsConfigBase builds its account and user data
 * URLs from getRequestUrl.
 */
package app.player.config;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class EventsConfig extends EventsConfigBase {
    public final String requestUrl;
    public final String eventsApiUuid;
    public final List blockedAccounts;

    public EventsConfig(String requestUrl, String eventsApiUuid, List blockedAccounts) {
        this.requestUrl = requestUrl;
        this.eventsApiUuid = eventsApiUuid;
        this.blockedAccounts = blockedAccounts;
    }

    @Override
    @Nullable
    public List<String> getBlockedAccounts() {
        return blockedAccounts;
    }

    @Override
    @Nullable
    public String getEventsApiUuid() {
        return eventsApiUuid;
    }

    @Override
    public String getRequestUrl() {
        return requestUrl;
    }
}
