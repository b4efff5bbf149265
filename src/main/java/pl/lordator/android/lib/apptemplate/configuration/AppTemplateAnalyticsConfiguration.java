/*
 * Defines how an app supplies settings for two analytics collectors, each returned by its own
 * factory method as an immutable value object. Each nested class holds only final fields, set once
 * through Lombok's generated all-field constructor or builder and read through generated getters,
 * while the generated toString prints every field. The nested classes check none of the values, so
 * null strings pass straight through; the @NonNull on each factory method covers only the returned
 * object, not its fields.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;

import lombok.Builder;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

import pl.lordator.lib.android.eventapi.appevent.Portal;

/**
 * Configuration values for date base template app analytics collectors,
 * such as {@link Gemius}, {@link AppEventApi}.
 */
public interface AppTemplateAnalyticsConfiguration {

    /**
     * Should return configuration for {@link Gemius} collector.
     *
     * @return configuration for {@link Gemius} collector.
     */
    @NonNull
    Gemius createGemius();

    /**
     * Should return configuration for {@link AppEventApi} collector.
     *
     * @return configuration for {@link AppEventApi} collector.
     */
    @NonNull
    AppEventApi createAppEventApi();

    /**
     * Gemius collector configuration.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class Gemius {

        /**
         * Base Gemius host.
         */
        private final String host;

        /**
         * Stream id.
         */
        private final String streamIdentifier;

        /**
         * Audience id.
         */
        private final String audienceIdentifier;

        /**
         * Id of list screen player.
         */
        private final String listPlayerId;

        /**
         * Id of detail screen player.
         */
        private final String detailPlayerId;

    }

    /**
     * RR-AppEventApi collector configuration.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class AppEventApi {

        /**
         * RR-AppEventApi base URL.
         */
        private final String baseUrl;

        /**
         * Event API key.
         */
        private final String key;

        /**
         * Schema version.
         */
        private final String schemaVersion;

        /**
         * CMS id.
         */
        private final String cmsId;

        /**
         * Tenant id.
         */
        private final String tenantId;

        /**
         * Portal.
         */
        private final Portal portal;

        /**
         * Target.
         */
        private final String target;

        /**
         * Default ad area.
         */
        private final String defaultAdArea;

        /**
         * Unlike the reference-typed fields above, this primitive flag cannot be null, so a
         * builder call that never sets it yields false.
         */
        private final boolean logsEnabled;
    }
}
