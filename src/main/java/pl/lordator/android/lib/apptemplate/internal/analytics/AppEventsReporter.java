/*
 * Forwards content-focus and ad-area tracking calls to the reporter returned by
 * AppEvent.getReporter(), which each method looks up on every call instead of keeping a reference.
 * The injected AppEventApi configuration is used only for the default ad area, both in
 * setAreaToDefault and as the fallback in updateArea. startTrackingContentFocus is the one method
 * with logic. It derives an asset id from the article's advertisement URL and a short type code
 * from the article kind. When a required piece is missing, it logs a warning and skips the report.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.android.eventapi.appevent.AppEvent;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;

public class AppEventsReporter {

    @NonNull
    public final AppTemplateAnalyticsConfiguration.AppEventApi eventApi;

    @Inject
    public AppEventsReporter(@NonNull AppTemplateAnalyticsConfiguration.AppEventApi eventApi) {
        this.eventApi = eventApi;
    }

    public void clearLastContentFocused() {
        AppEvent.getReporter().clearLastContentFocused();
    }

    public void keepTrackingOnNextActivity() {
        AppEvent.getReporter().keepTrackingOnNextActivity();
    }

    public void pause(@NonNull AppEventReporter.ContentMetaActivityMeasurements measurements) {
        AppEvent.getReporter().pauseTrackingContentFocus(measurements);
    }

    public void resume(@NonNull AppEventReporter.ContentMetaActivityMeasurements measurements) {
        AppEvent.getReporter().resumeTrackingContentFocus(measurements);
    }

    public void setAreaToDefault() {
        AppEvent.getReporter().changeArea(eventApi.getDefaultAdArea());
    }

    /**
     * Returns early after a warning when the article, its advertisement or the derived asset id is
     * null, so the reporter never starts tracking without an asset id. The two literal null
     * arguments fill fixed positions in the reporter's parameter list.
     */
    public void startTrackingContentFocus(@NonNull AppEventReporter.ContentMetaActivityMeasurements measurements,
                                          @Nullable ArticleModel article) {
        if (article == null) {
            L.w("Cannot send report, article is null");
            return;
        }
        final BaseAdvertisementModel advertisement = article.getAdvertisement();
        if (advertisement == null) {
            L.w("Cannot send report, advertisement is null");
            return;
        }
        String assetId = mapPublicationId(advertisement.getContentUrl());
        if (assetId == null) {
            L.w("Cannot send report, publicationId is null");
            return;
        }
        advertisement.getUuid();
        advertisement.getDfpArea();
        AppEvent.getReporter().startTrackingContentFocus(
                measurements,
                advertisement.getUuid(),
                assetId,
                mapType(article.getKind()),
                null,
                null,
                advertisement.getDfpArea());
    }

    public void stopTrackingContentFocus(@NonNull AppEventReporter.ContentMetaActivityMeasurements measurements,
                                         boolean fullScroll) {
        AppEvent.getReporter().stopTrackingContentFocus(measurements, fullScroll);
    }

    /**
     * A null or empty area, such as "", falls back to the configured default, so updateArea(null)
     * has the same effect as setAreaToDefault().
     */
    public void updateArea(@Nullable String area) {
        AppEvent.getReporter().changeArea(TextUtils.isEmpty(area) ? eventApi.getDefaultAdArea() : area);
    }

    @Nullable
    private String mapPublicationId(@Nullable String postUrl) {
        if (TextUtils.isEmpty(postUrl)) {
            return null;
        } else {
            return Uri.parse(postUrl).getLastPathSegment();
        }
    }

    /**
     * Maps the article kind to the content type code used in reports.
     */
    @NonNull
    private String mapType(int kind) {
        // Kind 1 gives "g" and kind 7 gives "l"; any unlisted kind, such as 0 or 3, falls to the
        // default "a".
        switch (kind) {
            case 1:
                return "g";
            case 2:
                return "v";
            case 5:
                return "lv";
            case 6:
                return "lb";
            case 4:
                return "q";
            case 7:
                return "l";
            default:
                return "a";
        }
    }

}
