/*
 * Builds a VAST ad tag URL from an AdConfig and per-clip values. getVastUrl fills a DfpRequest
 * with plain params and extra params. It then folds the non-null extra params into one
 * percent-encoded custom-params value and appends the non-null plain params after
 * BuildConfig.VAST_URL.
 */
package ads.adapter;

import java.util.ArrayList;
import java.util.List;

import app.text.util.StringConcat;
import app.request.ObjectRetriever;
import app.config2.AdConfig;
import dfp.DfpRequest;
import pl.lordator.player.BuildConfig;
import dfp.field.DfpParam;
import pl.lordator.fidget.player.vast.enums.VastDfpCustomInputField;
import pl.lordator.fidget.player.vast.enums.VastDfpInputField;

public class VastUrlBuilder extends ObjectRetriever {
    public final AdConfig config;

    public VastUrlBuilder(AdConfig config) {
        super(config);
        this.config = config;
    }

    public String getVastUrl(List<String> tags, String contentId, boolean isDfpLive, String videoId, String adRating, String contentPersonality, String screen, boolean isAdRulesDfp, boolean isNpa, String movieId, String videoSeries, String videoDiskCode) {
        List<String> allTags;
        // When tags is non-null, the config's custom tags are appended to that same list, so the
        // caller's list grows; a null tags starts a fresh list.
        if (tags == null) {
            allTags = new ArrayList<>();
        } else {
            allTags = tags;
        }
        if (this.config.customTags != null) {
            allTags.addAll(this.config.customTags);
        }
        DfpRequest request = new DfpRequest(this.config.site, this.config.area, this.config.dfpId, this.config.cmsId, this.config.slot);
        request.addExtraParam(VastDfpCustomInputField.LGT, screen);
        request.addExtraParam(VastDfpCustomInputField.VCI, contentId);
        request.addExtraParam(VastDfpCustomInputField.ADL, DfpRequest.toFlag(isDfpLive));
        // Must run before the ad unit path is built below, because that path reads sessionId. The
        // list checked here already includes the custom tags.
        if (allTags.contains("dziecko")) {
            request.sessionId = StringConcat.appendTwoStrings(new StringBuilder(), request.sessionId, "_dziecko");
        }
        // Joins normalized tags with a percent-encoded comma, so ["a", "b"] gives "a%2Cb". The
        // separator is empty only before the first tag, and an empty list leaves kwrds empty.
        String kwrds = "";
        String separator = "";
        for (String tag : allTags) {
            kwrds = StringConcat.newBuilderPair(kwrds, separator).append(request.normalizeStringWithWhitespaces(tag)).toString();
            separator = "%2C";
        }
        request.addExtraParam(VastDfpCustomInputField.KWRDS, kwrds);
        // videoId must be non-null; hyphens are stripped, so "ab-12-c" becomes "ab12c".
        request.addParam(VastDfpInputField.VID, videoId.replaceAll("-", ""));
        request.addExtraParam(VastDfpCustomInputField.RAT, adRating);
        request.addExtraParam(VastDfpCustomInputField.VCP, request.normalizeStringWithWhitespaces(contentPersonality));
        request.addExtraParam(VastDfpCustomInputField.VMOV, request.normalizeStringWithWhitespaces(movieId));
        request.addExtraParam(VastDfpCustomInputField.VSER, request.normalizeStringWithWhitespaces(videoSeries));
        request.addExtraParam(VastDfpCustomInputField.VODC, videoDiskCode);
        request.addParam(VastDfpInputField.AD_RULE, DfpRequest.toFlag(isAdRulesDfp));
        request.addParam(VastDfpInputField.NPA, DfpRequest.toFlag(isNpa));
        request.addParam(VastDfpInputField.DESCRIPTION_URL, this.config.descriptionUrl);
        request.addExtraParam(VastDfpCustomInputField.APP_VERSION, this.config.appVersion);
        // Ad unit path shaped /contentTitle/adUnit/sessionId/slot, built from the request's own
        // fields.
        request.addParam(VastDfpInputField.IU, StringConcat.newBuilderFiveStrings("/", request.contentTitle, "/", request.adUnit, "/").append(request.sessionId).append("/").append(request.slot).toString());
        request.addParam(VastDfpInputField.CMSID, request.contentTitle);

        // Must follow every addExtraParam call, since only extra params present now reach the
        // custom params. Null values are dropped and pairs are percent-encoded: (a, x), (b, null),
        // (c, y) gives a%3Dx%26c%3Dy.
        StringBuilder customParams = new StringBuilder();
        String customParamsSeparator = "";
        for (DfpParam field : request.extraParams) {
            if (field.getValue() != null) {
                customParams.append(customParamsSeparator);
                customParams.append(field.getKey());
                customParams.append("%3D");
                customParams.append(field.getValue());
                customParamsSeparator = "%26";
            }
        }
        request.addParam(VastDfpInputField.CUSTOM_PARAMS, customParams.toString());
        StringBuilder sb = new StringBuilder();
        // Null-valued params are skipped, nothing is inserted before the first key, and later
        // pairs are joined with &.
        sb.append(BuildConfig.VAST_URL);
        String querySeparator = "";
        for (DfpParam field : request.params) {
            if (field.getValue() != null) {
                sb.append(querySeparator);
                sb.append(field.getKey());
                sb.append("=");
                sb.append(field.getValue());
                querySeparator = "&";
            }
        }

        return sb.toString();
    }
}
