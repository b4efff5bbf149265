package pl.lordator.player.config;

import java.io.Serializable;

import app.text.util.StringConcat;

/**
 * Consent Config class is used to define various player behaviours in different
 * consent modes.
 */
public class ConsentConfig implements Serializable {
    public boolean kropkaEventsEnabled;
    public boolean mediaStatsEnabled;
    public boolean gemiusEventsEnabled;
    public boolean adsEnabled;
    public boolean personalizedAdsEnabled;

    /**
     * Flags are copied from the builder once, so later changes to the builder do not reach this
     * instance.
     */
    public ConsentConfig(ConsentConfig.ConsentConfigBuilder configBuilder) {
        this.kropkaEventsEnabled = configBuilder.kropkaEventsEnabled;
        this.mediaStatsEnabled = configBuilder.mediaStatsEnabled;
        this.gemiusEventsEnabled = configBuilder.gemiusEventsEnabled;
        this.adsEnabled = configBuilder.adsEnabled;
        this.personalizedAdsEnabled = configBuilder.personalizedAdsEnabled;
    }

    /**
     * Lists every flag, and PlayerConfig.toString embeds this text.
     */
    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("ConsentConfig{kropkaEventsEnabled=").append(kropkaEventsEnabled)
                .append(", mediaStatsEnabled=").append(mediaStatsEnabled)
                .append(", gemiusEventsEnabled=").append(gemiusEventsEnabled)
                .append(", adsEnabled=").append(adsEnabled)
                .append(", personalizedAdsEnabled=").append(personalizedAdsEnabled)
                .append('}')
                .toString();
    }

    /**
     * Every flag defaults to false. A config built from an untouched builder, such as
     * PlayerConfigBuilder.DEFAULT_CONSENT_CONFIG, therefore turns off all events and ads.
     */
    public static class ConsentConfigBuilder {
        /**
         * Flag that determines if Kropka events are sent. Defaults to false.
         */
        public boolean kropkaEventsEnabled = false;
        /**
         * Flag that determines if media quality stats are sent. Defaults to false.
         */
        public boolean mediaStatsEnabled = false;
        /**
         * Flag that determines if Gemius events are sent. Defaults to false.
         */
        public boolean gemiusEventsEnabled = false;
        /**
         * Flag that determines if ads should be displayed inside player. Defaults to false.
         */
        public boolean adsEnabled = false;
        /**
         * Flag that determines if personalized ads (personalized advertising) should be used.
         * Defaults to false.
         */
        public boolean personalizedAdsEnabled = false;

    }
}
