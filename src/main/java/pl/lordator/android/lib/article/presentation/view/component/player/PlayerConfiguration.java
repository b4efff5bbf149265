/*
 * Holds per-module settings for the article video player: the ad slot and area, keywords, a
 * content URL, and flags for skipping pre-roll ads and allowing autoplay. Instances are usually
 * made through the nested builder, whose setters each store one value and return the builder for
 * chaining. build() passes the collected values to the constructor, so any string left unset is
 * null and any flag left unset is false.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

public class PlayerConfiguration {

    public String contentUrl;
    public String dfpArea;
    public String dfpSlot;
    public String keywords;

    /**
     * PlayerController.play does nothing unless this is true.
     */
    public boolean autoplayAllowed;
    /**
     * PlayerController turns true into a pre-ad count of 0 and false into 1.
     */
    public boolean skipAds;

    /**
     * The parameters follow a different order from the field declarations; build() passes them in
     * this constructor's order.
     */
    public PlayerConfiguration(String dfpSlot, String dfpArea, boolean skipAds, boolean autoplayAllowed,
                        String keywords, String contentUrl) {
        this.dfpSlot = dfpSlot;
        this.dfpArea = dfpArea;
        this.skipAds = skipAds;
        this.autoplayAllowed = autoplayAllowed;
        this.keywords = keywords;
        this.contentUrl = contentUrl;
    }

    public static PlayerConfigurationBuilder builder() {
        return new PlayerConfigurationBuilder();
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDfpArea() {
        return dfpArea;
    }

    public String getDfpSlot() {
        return dfpSlot;
    }

    public String getKeywords() {
        return keywords;
    }

    public boolean isAutoplayAllowed() {
        return autoplayAllowed;
    }

    public boolean isSkipAds() {
        return skipAds;
    }

    public static class PlayerConfigurationBuilder {
        public String dfpSlot;
        public String dfpArea;
        public boolean skipAds;

        public boolean autoplayAllowed;
        public String keywords;
        public String contentUrl;

        public PlayerConfigurationBuilder autoplayAllowed(boolean autoplayAllowed) {
            this.autoplayAllowed = autoplayAllowed;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several configurations.
         */
        public PlayerConfiguration build() {
            return new PlayerConfiguration(dfpSlot, dfpArea, skipAds, autoplayAllowed, keywords, contentUrl);
        }

        public PlayerConfigurationBuilder contentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public PlayerConfigurationBuilder dfpArea(String dfpArea) {
            this.dfpArea = dfpArea;
            return this;
        }

        public PlayerConfigurationBuilder dfpSlot(String dfpSlot) {
            this.dfpSlot = dfpSlot;
            return this;
        }

        public PlayerConfigurationBuilder keywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public PlayerConfigurationBuilder skipAds(boolean skipAds) {
            this.skipAds = skipAds;
            return this;
        }

        /**
         * Reports the builder's pending values rather than those of any built configuration.
         */
        @Override
        public String toString() {
            return "PlayerConfiguration.PlayerConfigurationBuilder(dfpSlot=" + this.dfpSlot
                    + ", dfpArea=" + this.dfpArea
                    + ", skipAds=" + this.skipAds
                    + ", autoplayAllowed=" + this.autoplayAllowed
                    + ", keywords=" + this.keywords
                    + ", contentUrl=" + this.contentUrl
                    + ")";
        }
    }
}
