/*
 * Holds the settings a player session is built from: a mutable PlayerConfigBuilder collects values
 * with defaults, and build copies them into a PlayerConfig whose identity, ad, analytics and
 * endpoint fields are final while playback and UI flags stay writable at runtime. The base-class
 * getters expose the request URL, path, app name, service and device string. A second builder
 * constructor takes an existing config and a new video id, so a follow-up video can reuse the same
 * session, ad and analytics settings. DEFAULT is a config made from the no-argument builder.
 */
package pl.lordator.player.config;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import app.text.util.StringConcat;
import app.player.config.PlayerConfigBase;
import video.info.Cue;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.BuildConfig;
import pl.lordator.player.PlayerType;
import pl.lordator.player.thumb.PlayerThumbViewFactory;
import pl.lordator.player.thumb.ThumbViewFactory;

/**
 * This class defines the Player configuration, which can be provided by the user.
 */
public final class PlayerConfig extends PlayerConfigBase implements Serializable {
    /**
     * Built from the no-argument builder, so every string that constructor assigns is empty,
     * appVersion and descriptionUrl are null, and the remaining fields take the builder defaults.
     */
    public static final PlayerConfig DEFAULT = new PlayerConfigBuilder().build();
    public final String appId;
    public final String tenantId;
    public final String site;
    public final String area;
    public final String videoId;
    public final VideoCategory videoCategory;
    public final String dfpId;
    public final String dfpCmsId;
    /**
     * Filled from the builder's player field, which defaults to "player".
     */
    public final String dfpSlot;
    public final String gemiusServerHost;
    public final String gemiusIdentifier;
    public final String gemiusPlayerId;
    /**
     * The fields of VodConfig are public and mutable, and the reference is passed straight through
     * from the builder.
     */
    public final VodConfig vodConfig;
    public final String requestUrl;
    public final String path;
    public final String cOnetAppName;
    public final String service;
    public final Device device;
    public final boolean related;
    public final boolean relatedCountdownAnimation;
    public final String clientId;
    /**
     * Non-final, so it can change on a built config.
     */
    public boolean autoplay;
    public final String prefix;
    public final int preAdsCount;
    public final int midAdsCount;
    public final boolean isUserDefinedMidAdsCount;
    /**
     * A random UUID from the five-argument builder, an empty string from the no-argument one, and
     * the source config's id when copying for a new video, so follow-up videos share it.
     */
    public final String sessionId;
    public final String thumbUrl;
    public final boolean ultraHdSupported;
    /**
     * Stores the list reference given to the builder, so later changes to that list show through
     * here; the field is final but the list is not.
     */
    public final List<String> customTags;
    public final String descriptionUrl;
    public final String appVersion;
    /**
     * Defaults to a shared ConsentConfig whose flags are all false.
     */
    public final ConsentConfig consentConfig;

    /**
     * Mutable after build, unlike the final fields above, so UI and playback code can flip these
     * on a live config.
     */
    public boolean toolbarVisible;
    public boolean mediaControllerVisible;
    public boolean mute;
    public boolean muteOnStart;
    public int seekSec;
    public boolean keepWatching;
    public boolean skipBumper;

    @Override
    public String getRequestUrl() {
        return requestUrl;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getCOnetApp() {
        return cOnetAppName;
    }

    @Override
    public String getService() {
        return service;
    }

    /**
     * Always ANDROID, whatever the builder held.
     */
    @Override
    public FidgetPlayerType getFidgetPlayerType() {
        return FidgetPlayerType.ANDROID;
    }

    public Cue videoFormat;

    /**
     * Non-final; defaults to PlayerType.AUTO in the builder and may be replaced after build.
     */
    public PlayerType playerType;
    public boolean unmutedByUser;

    /**
     * Returns the enum's label, e.g. "mobile" for the MOBILE default; a device set to null on the
     * builder makes this throw NullPointerException.
     */
    @Override
    public String getDevice() {
        return device.toString();
    }

    public ThumbViewFactory thumbViewFactory;

    public boolean unmuteOnFullscreen;

    /**
     * Writes fields as name=value pairs in a PlayerConfig{...} form with string values quoted;
     * each appendStringCharString call passes the closing quote together with the next field's
     * label.
     */
    @Override
    public String toString() {
        StringBuilder sb = StringConcat.newBuilderFrom("PlayerConfig{appId='");
        StringConcat.appendStringCharString(sb, appId, '\'', ", dfpId='");
        StringConcat.appendStringCharString(sb, dfpId, '\'', ", dfpCmsId='");
        StringConcat.appendStringCharString(sb, dfpCmsId, '\'', ", dfpSlot='");
        StringConcat.appendStringCharString(sb, dfpSlot, '\'', ", gemiusServerHost='");
        StringConcat.appendStringCharString(sb, gemiusServerHost, '\'', ", gemiusIdentifier='");
        StringConcat.appendStringCharString(sb, gemiusIdentifier, '\'', ", gemiusPlayerId='");
        StringConcat.appendStringCharString(sb, gemiusPlayerId, '\'', ", vodConfig=");
        sb.append(vodConfig);
        sb.append(", tenantId='");
        StringConcat.appendStringCharString(sb, tenantId, '\'', ", site='");
        StringConcat.appendStringCharString(sb, site, '\'', ", area='");
        StringConcat.appendStringCharString(sb, area, '\'', ", videoId='");
        StringConcat.appendStringCharString(sb, videoId, '\'', ", videoCategory=");
        sb.append(videoCategory);
        sb.append(", requestUrl='");
        StringConcat.appendStringCharString(sb, requestUrl, '\'', ", path='");
        StringConcat.appendStringCharString(sb, path, '\'', ", cOnetApp='");
        StringConcat.appendStringCharString(sb, cOnetAppName, '\'', ", service='");
        StringConcat.appendStringCharString(sb, service, '\'', ", device=");
        sb.append(device);
        sb.append(", clientId='");
        StringConcat.appendStringCharString(sb, clientId, '\'', ", prefix='");
        StringConcat.appendStringCharString(sb, prefix, '\'', ", customTags=");
        sb.append(customTags);
        sb.append(", descriptionUrl='");
        StringConcat.appendStringCharString(sb, descriptionUrl, '\'', ", appVersion='");
        StringConcat.appendStringCharString(sb, appVersion, '\'', ", preAdsCount=");
        sb.append(preAdsCount);
        sb.append(", midAdsCount=");
        sb.append(midAdsCount);
        sb.append(", isUserDefinedMidAdsCount=");
        sb.append(isUserDefinedMidAdsCount);
        sb.append(", sessionId='");
        StringConcat.appendStringCharString(sb, sessionId, '\'', ", thumbUrl='");
        StringConcat.appendStringCharString(sb, thumbUrl, '\'', ", related=");
        // The chained appends cover the boolean, int and object fields; appendIntChar adds
        // displayErrorType and the closing brace.
        return StringConcat.appendIntChar(sb.append(related)
                .append(", relatedCountdownAnimation=").append(relatedCountdownAnimation)
                .append(", ultraHdSupported=").append(ultraHdSupported)
                .append(", consentConfig=").append(consentConfig)
                .append(", autoplay=").append(autoplay)
                .append(", toolbarVisible=").append(toolbarVisible)
                .append(", mediaControllerVisible=").append(mediaControllerVisible)
                .append(", mute=").append(mute)
                .append(", muteOnStart=").append(muteOnStart)
                .append(", keepWatching=").append(keepWatching)
                .append(", seekSec=").append(seekSec)
                .append(", playerType=").append(playerType)
                .append(", skipBumper=").append(skipBumper)
                .append(", videoFormat=").append(videoFormat)
                .append(", thumbViewFactory=").append(thumbViewFactory)
                .append(", unmuteOnFullscreen=").append(unmuteOnFullscreen)
                .append(", unmutedByUser=").append(unmutedByUser)
                .append(", displayErrorType="), displayErrorType, '}');
    }

    /**
     * Builder default is 1; the copy builder does not take it from the source, so a copied config
     * gets 1 again.
     */
    public int displayErrorType;

    /**
     * Private, so instances come only from PlayerConfigBuilder.build; fields are read once here,
     * so builder changes after build do not reach this config, except through shared objects such
     * as the customTags list or vodConfig.
     */
    private PlayerConfig(PlayerConfigBuilder playerConfigBuilder) {
        this.appId = playerConfigBuilder.appId;
        this.tenantId = playerConfigBuilder.tenantId;
        this.site = playerConfigBuilder.site;
        this.area = playerConfigBuilder.area;
        this.videoId = playerConfigBuilder.videoId;
        this.videoCategory = playerConfigBuilder.videoCategory;
        this.dfpId = playerConfigBuilder.dfpId;
        this.dfpCmsId = playerConfigBuilder.dfpCmsId;
        // The builder names this value player; the config exposes it as dfpSlot.
        this.dfpSlot = playerConfigBuilder.player;
        this.gemiusServerHost = playerConfigBuilder.gemiusServerHost;
        this.gemiusIdentifier = playerConfigBuilder.gemiusIdentifier;
        this.gemiusPlayerId = playerConfigBuilder.gemiusPlayerId;
        this.vodConfig = playerConfigBuilder.vodConfig;
        this.requestUrl = playerConfigBuilder.requestUrl;
        this.path = playerConfigBuilder.path;
        this.cOnetAppName = playerConfigBuilder.cOnetAppName;
        this.service = playerConfigBuilder.service;
        this.device = playerConfigBuilder.device;
        this.clientId = playerConfigBuilder.clientId;
        this.autoplay = playerConfigBuilder.autoplay;
        this.prefix = playerConfigBuilder.prefix;
        this.preAdsCount = playerConfigBuilder.preAdsCount;
        this.midAdsCount = playerConfigBuilder.midAdsCount;
        this.isUserDefinedMidAdsCount = playerConfigBuilder.isUserDefinedMidAdsCount;
        this.playerType = playerConfigBuilder.playerType;
        this.sessionId = playerConfigBuilder.sessionId;
        this.thumbUrl = playerConfigBuilder.thumbUrl;
        this.related = playerConfigBuilder.related;
        this.relatedCountdownAnimation = playerConfigBuilder.relatedCountdownAnimation;
        this.ultraHdSupported = playerConfigBuilder.ultraHdSupported;
        this.toolbarVisible = playerConfigBuilder.toolbarVisible;
        this.mediaControllerVisible = playerConfigBuilder.mediaControllerVisible;
        this.mute = playerConfigBuilder.mute;
        // muteOnStart is a snapshot of mute at build time; mute stays writable, so the two can
        // later differ. On the copy path mute comes from the source's current value.
        this.muteOnStart = this.mute;
        this.seekSec = playerConfigBuilder.seekSec;
        this.keepWatching = playerConfigBuilder.keepWatching;
        this.skipBumper = playerConfigBuilder.skipBumper;
        this.videoFormat = playerConfigBuilder.videoFormat;
        this.thumbViewFactory = playerConfigBuilder.thumbViewFactory;
        this.customTags = playerConfigBuilder.customTags;
        this.descriptionUrl = playerConfigBuilder.descriptionUrl;
        this.appVersion = playerConfigBuilder.appVersion;
        this.consentConfig = playerConfigBuilder.consentConfig;
        this.unmuteOnFullscreen = playerConfigBuilder.unmuteOnFullscreen;
        this.displayErrorType = playerConfigBuilder.displayErrorType;
    }

    /**
     * Collects values in public fields, set directly or through withGemius, then build turns them
     * into a PlayerConfig. Field initializers run before each constructor body, so constructor
     * assignments override them.
     */
    public static class PlayerConfigBuilder {
        public static final Device DEFAULT_DEVICE = Device.MOBILE;
        public static final int DEFAULT_PRE_ROLL_ADS_COUNT = VideoRoll.PRE_ROLL.getDefaultAdsCount();
        public static final PlayerType DEFAULT_PLAYER_TYPE = PlayerType.AUTO;
        /**
         * One shared ConsentConfig built from default flags, all false; every builder that keeps
         * the default points at this same instance.
         */
        public static final ConsentConfig DEFAULT_CONSENT_CONFIG = new ConsentConfig(new ConsentConfig.ConsentConfigBuilder());
        /**
         * A single factory instance shared by all builders and configs that keep the default.
         */
        public static final ThumbViewFactory DEFAULT_THUMB_VIEW_FACTORY = new PlayerThumbViewFactory();
        public static final String DEFAULT_DESCRIPTION_URL = null;
        public String appVersion;
        public final String appId;
        public final String tenantId;
        public final String site;
        public final String area;
        public final String videoId;
        public String dfpId;
        public String dfpCmsId;
        /**
         * Becomes PlayerConfig.dfpSlot; the copy constructor reads it back from dfpSlot.
         */
        public String player = "player";
        public String gemiusServerHost;
        public String gemiusIdentifier;
        public String gemiusPlayerId;
        public VodConfig vodConfig;
        public String descriptionUrl = DEFAULT_DESCRIPTION_URL;
        public String requestUrl = BuildConfig.MEDIA_API_URL;
        /**
         * Reads requestUrl after its initializer above has run, so both start with the same URL in
         * the five-argument constructor; the no-argument constructor then sets both to empty.
         */
        public String path = requestUrl;
        public String cOnetAppName = "app-host.example";
        public String service = "media-service.example";
        public Device device = DEFAULT_DEVICE;
        public String clientId = "-1";
        public boolean autoplay = true;
        public int seekSec = 0;
        public boolean keepWatching = false;
        public String prefix = "video";
        public int preAdsCount = DEFAULT_PRE_ROLL_ADS_COUNT;
        public int midAdsCount;
        public boolean isUserDefinedMidAdsCount;
        public String sessionId;
        public String thumbUrl;
        public boolean related = true;
        public boolean relatedCountdownAnimation = true;
        public boolean toolbarVisible = true;
        public boolean mediaControllerVisible = true;
        public boolean mute = false;
        public boolean skipBumper;
        public boolean ultraHdSupported = false;
        public PlayerType playerType = DEFAULT_PLAYER_TYPE;
        public Cue videoFormat;
        public ThumbViewFactory thumbViewFactory = DEFAULT_THUMB_VIEW_FACTORY;
        public List<String> customTags;
        public VideoCategory videoCategory;
        public ConsentConfig consentConfig = DEFAULT_CONSENT_CONFIG;
        public boolean unmuteOnFullscreen = true;
        public int displayErrorType = 1;

        /**
         * Used for PlayerConfig.DEFAULT. Overrides the URL, app name and service defaults with
         * empty strings and blanks every identity, ad and analytics string, so nothing from
         * BuildConfig ends up in the default config.
         */
        public PlayerConfigBuilder() {

            this.appId = "";
            this.dfpId = "";
            this.dfpCmsId = "";
            this.gemiusServerHost = "";
            this.gemiusIdentifier = "";
            this.gemiusPlayerId = "";
            this.tenantId = "";
            this.site = "";
            this.area = "";
            this.videoId = "";
            this.requestUrl = "";
            this.path = "";
            this.cOnetAppName = "";
            this.service = "";
            this.sessionId = "";
            this.thumbUrl = "";
        }

        /**
         * Each call creates a new config from the builder's current fields, so one builder can
         * produce several configs.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this);
        }

        /**
         * Sets all three analytics values together and returns this for chaining.
         */
        public PlayerConfigBuilder withGemius(String gemiusServerHost, String gemiusIdentifier, String gemiusPlayerId) {
            this.gemiusServerHost = gemiusServerHost;
            this.gemiusIdentifier = gemiusIdentifier;
            this.gemiusPlayerId = gemiusPlayerId;
            return this;
        }

        /**
         * Starts a fresh session: a new random UUID becomes sessionId. dfpId, dfpCmsId, the three
         * analytics strings and thumbUrl have no initializer and stay null until set, while
         * request URL, path, app name and service keep their field defaults.
         */
        public PlayerConfigBuilder(String appId, String tenantId, String site, String area, String videoId) {
            this.appId = appId;
            this.tenantId = tenantId;
            this.site = site;
            this.area = area;
            this.videoId = videoId;
            this.sessionId = UUID.randomUUID().toString();
        }

        /**
         * Rebuilds the builder from an existing config for another video: each copied field takes
         * the source's current value, including runtime-changed flags such as mute and autoplay,
         * and sessionId is kept, so the next video stays in the same session. appVersion is not
         * copied and stays null, and displayErrorType returns to 1.
         */
        public PlayerConfigBuilder(PlayerConfig playerConfig, String videoId) {
            this.appId = playerConfig.appId;
            this.tenantId = playerConfig.tenantId;
            this.site = playerConfig.site;
            this.area = playerConfig.area;

            this.dfpId = playerConfig.dfpId;
            this.dfpCmsId = playerConfig.dfpCmsId;
            this.player = playerConfig.dfpSlot;

            this.gemiusServerHost = playerConfig.gemiusServerHost;
            this.gemiusIdentifier = playerConfig.gemiusIdentifier;
            this.gemiusPlayerId = playerConfig.gemiusPlayerId;

            this.vodConfig = playerConfig.vodConfig;

            this.requestUrl = playerConfig.requestUrl;
            this.path = playerConfig.path;
            this.cOnetAppName = playerConfig.cOnetAppName;
            this.service = playerConfig.service;
            this.device = playerConfig.device;
            this.clientId = playerConfig.clientId;
            this.autoplay = playerConfig.autoplay;
            this.prefix = playerConfig.prefix;

            this.preAdsCount = playerConfig.preAdsCount;
            this.midAdsCount = playerConfig.midAdsCount;
            this.isUserDefinedMidAdsCount = playerConfig.isUserDefinedMidAdsCount;

            this.playerType = playerConfig.playerType;

            this.sessionId = playerConfig.sessionId;
            this.thumbUrl = playerConfig.thumbUrl;

            this.related = playerConfig.related;
            this.relatedCountdownAnimation = playerConfig.relatedCountdownAnimation;
            this.toolbarVisible = playerConfig.toolbarVisible;
            this.mediaControllerVisible = playerConfig.mediaControllerVisible;
            this.ultraHdSupported = playerConfig.ultraHdSupported;
            // Copies the source's current mute, which build then also stores as the new config's
            // muteOnStart.
            this.mute = playerConfig.mute;
            this.seekSec = playerConfig.seekSec;
            this.keepWatching = playerConfig.keepWatching;
            this.skipBumper = playerConfig.skipBumper;
            this.videoFormat = playerConfig.videoFormat;
            this.thumbViewFactory = playerConfig.thumbViewFactory;
            // Same list reference as the source config, so both configs share one list.
            this.customTags = playerConfig.customTags;
            this.descriptionUrl = playerConfig.descriptionUrl;
            this.consentConfig = playerConfig.consentConfig;
            this.unmuteOnFullscreen = playerConfig.unmuteOnFullscreen;
            this.videoCategory = playerConfig.videoCategory;
            // Taken from the argument rather than the source config.
            this.videoId = videoId;
        }
    }
}
