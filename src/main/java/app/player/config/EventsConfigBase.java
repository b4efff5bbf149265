/*
 * Builds the event account and user data URLs by joining the request URL with a fixed path and
 * query. createProvider wraps this view in AccountConfig for an AdsAdapter, and the create
 * factories take the URL from BuildConfig.COLLECTOR_URL.
 */
package app.player.config;

import java.util.List;

import ads.adapter.AdsAdapter;
import app.config2.AccountConfig;
import app.config2.AccountConfigView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import request.RequestUrlSource;
import app.text.util.StringConcat;
import pl.lordator.player.BuildConfig;

public abstract class EventsConfigBase implements RequestUrlSource, AccountConfigView {

    public static final Character PATH_SEPARATOR = '/';

    /**
     * @return instance with built in defaults
     */
    public static EventsConfigBase create() {
        return new EventsConfig(BuildConfig.COLLECTOR_URL, null, null);
    }

    public static EventsConfigBase create(@Nullable String eventsApiUuid, @Nullable List<String> blockedAccounts) {
        return new EventsConfig(BuildConfig.COLLECTOR_URL, eventsApiUuid, blockedAccounts);
    }

    /**
     * Adds a separator only when base lacks a trailing one, so base "col" with suffix "me" gives
     * "col/me", and "col/" gives the same. Base must be non-null, because endsWith is called on
     * it.
     */
    public final String joinUrl(String base, String suffix) {
        if (!base.endsWith(PATH_SEPARATOR.toString())) {
            base = StringConcat.newBuilderFrom(base).append(PATH_SEPARATOR).toString();
        }
        return StringConcat.concatTwo(base, suffix);
    }

    @NotNull
    public AdsAdapter createProvider() {
        return new AdsAdapter(new AccountConfig(this));
    }

    @Override
    public String getAccountDataRequestUrl() {
        return joinUrl(getRequestUrl(), "get_blocked_ac?_ac=events");
    }

    @Override
    public String getUserDataRequestUrl() {
        return joinUrl(getRequestUrl(), "me?_ac=events");
    }
}
