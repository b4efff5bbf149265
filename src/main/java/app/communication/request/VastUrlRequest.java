/*
 * Builds the VAST ad tag URL once, in the constructor, from the player config and the video
 * metadata. The config's ad identifiers form an AdConfig whose builder produces the URL. With a
 * VOD config, its URLs are appended to the video's tags and its host, path and token are passed
 * along. Without one, the video tags alone are used and those three are null. Restricted tags are
 * requested whenever personalized ads are disabled in the consent config.
 */
package app.communication.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.player.config.AdConfig;
import video.info.VideoMetadata;
import ads.adapter.VastUrlBuilder;
import util.VideoDurationMapper;

import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.config.VodConfig;

final public class VastUrlRequest {

    public final PlayerConfig config;
    /**
     * Stays null when the metadata already carries its own adUrl, because the builder is only
     * called when adUrl is null.
     */
    public final String vastUrl;
    public final VideoMetadata adRequest;

    public static final class VastUrlParams {
        public VideoMetadata adRequest;
        public PlayerConfig config;
        public NetworkInfo networkInfo;
    }

    public static final String logTag = "PLAYER " + VastUrlRequest.class.getSimpleName();

    public VastUrlRequest(VastUrlParams params) {
        adRequest = params.adRequest;
        config = params.config;

        String dfpId = config.dfpId;
        String dfpCmsId = config.dfpCmsId;
        String area = config.area;
        String site = config.site;
        String dfpSlot = config.dfpSlot;
        List<String> customTags = config.customTags;
        String descriptionUrl = config.descriptionUrl;
        String appVersion = config.appVersion;

        AdConfig adConfig = new AdConfig(dfpId, dfpCmsId, area, site, dfpSlot, customTags, descriptionUrl, appVersion);

        VastUrlBuilder vastUrlBuilder = adConfig.createProvider();
        String newVastUrl = null;

        VodConfig vodConfig = config.vodConfig;
        boolean addRestrictedTags = !config.consentConfig.personalizedAdsEnabled;

        if (vodConfig != null) {
            VideoMetadata ad = adRequest;
            // Without VOD URLs nothing is appended, e.g. tags [a, b] with urls [c] give [a, b, c],
            // and with no urls just [a, b].
            ArrayList<String> rule = vodConfig.urls != null ? new ArrayList<>(Arrays.asList(vodConfig.urls)) : null;
            String host = vodConfig.host;
            String upc = vodConfig.path;
            String bel = vodConfig.token;

            if (ad.adUrl == null) {
                List<String> mergedTagList = new ArrayList<>();
                List<String> adTags = ad.tags;
                if (adTags != null) {
                    mergedTagList.addAll(adTags);
                }
                if (rule != null) {
                    mergedTagList.addAll(rule);
                }
                // rating must be non-null here and in the other branch, since toString is called
                // on it.
                newVastUrl = vastUrlBuilder.getVastUrl(mergedTagList, ad.description, ad.adult, ad.country, ad.rating.toString(), ad.category, VideoDurationMapper.toVideoDuration(ad).toString(), true, addRestrictedTags, host, upc, bel);
            }
        }else{
            VideoMetadata ad = adRequest;
            if (ad.adUrl == null) {
                List<String> dfpUrlParts = ad.tags;
                newVastUrl = vastUrlBuilder.getVastUrl(dfpUrlParts, ad.description, ad.adult, ad.country, ad.rating.toString(), ad.category, VideoDurationMapper.toVideoDuration(ad).toString(), true, addRestrictedTags, null, null, null);
            }
        }

        vastUrl = newVastUrl;
    }
}
