/*
 * Opens article detail screens and external URLs, sending analytics events on some paths. Each
 * openArticle overload turns its input into a DetailActivity intent and starts it from the given
 * Activity; where a model is needed, it goes through DetailsModelMapper. The list-based overloads
 * track DETAIL_FROM_LIST before starting, and the related-article overload tracks RELATED_ENTER.
 * The three injected fields are filled after construction, so no method may run before injection.
 * launchUrl hands the opening to WebViewIntent and tracks WEBVIEW only when custom tabs are off.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * One shared instance per scope, so the injected fields are set once and reused by all callers.
 */
@Singleton
public class ArticleBridge {

    @Inject public DetailsModelMapper detailsModelMapper;
    @Inject public OnetAnalytics onetAnalytics;
    @Inject public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public ArticleBridge() {}

    /**
     * Finite list: the mapper receives the whole list together with the current article, and the
     * event is sent before the activity starts.
     */
    public void openArticle(@NonNull final Activity activity,
                            @NonNull final List<SelectedArticle> contentList,
                            @NonNull final SelectedArticle currentArticle) {

        trackArticle(currentArticle, "DETAIL_FROM_LIST");

        final Intent detailIntent = DetailActivity.createIntent(activity,
            detailsModelMapper.mapFiniteList(contentList, currentArticle), currentArticle.getArea());
        activity.startActivity(detailIntent);
    }

    /**
     * Rolling list: the mapper gets the NextQuery instead of a fixed list; tracking and start
     * follow the same order as the list overload.
     */
    public void openArticle(@NonNull Activity activity, @NonNull NextQuery nextQuery, @NonNull SelectedArticle currentArticle) {
        trackArticle(currentArticle, "DETAIL_FROM_LIST");

        final Intent detailIntent = DetailActivity.createIntent(activity,
            detailsModelMapper.mapRollingList(nextQuery, currentArticle), currentArticle.getArea());
        activity.startActivity(detailIntent);
    }

    /**
     * Same rolling mapping, but with a null NextQuery, and no analytics event is sent on this
     * path.
     */
    public void openArticle(@NonNull Activity activity, @NonNull SelectedArticle currentArticle) {
        final Intent detailIntent = DetailActivity.createIntent(activity,
            detailsModelMapper.mapRollingList(null, currentArticle), currentArticle.getArea());
        activity.startActivity(detailIntent);
    }

    /**
     * Builds the intent straight from the two ids, skipping both the mapper and analytics.
     */
    public void openArticle(@NonNull final Activity activity,
                            @NonNull final String articleUuid,
                            @NonNull final String serviceUuid) {

        final Intent detailIntent = DetailActivity.createIntent(activity, articleUuid, serviceUuid);
        activity.startActivity(detailIntent);
    }

    public void openArticle(@NonNull final Activity activity,
                            @NonNull final RelatedModel relatedModel,
                            @NonNull final String area) {

        // RELATED_ENTER carries only the related article's URL; the area comes from the caller,
        // not from the model.
        onetAnalytics
            .trackEvent(Event.builder()
                .name("RELATED_ENTER")
                .parameter("URL",
                    relatedModel.getUrl())
                .build());

        final Intent detailIntent = DetailActivity.createIntent(activity, detailsModelMapper.mapDetail(relatedModel), area);
        activity.startActivity(detailIntent);
    }

    public void launchUrl(@NonNull final Activity activity, @NonNull final String url){

        // The custom-tabs flag is read here and again below, so the opening mode and the WEBVIEW
        // event both follow the same configuration value.
        WebViewIntent.builder()
            .customTabs(appConfiguration.isCustomTabsEnabled())
            .build()
            .launchUrl(activity, url);

        // Only the non-custom-tabs path is tracked; with the flag true, no event is sent.
        if (!appConfiguration.isCustomTabsEnabled()) {
            onetAnalytics
                .trackEvent(Event.builder()
                    .name("WEBVIEW")
                    .parameter("URL",
                        url)
                    .build());
        }
    }

    /**
     * Does nothing for a null article. Otherwise it sends the given event name with the article
     * id, service id and URL as parameters.
     */
    private void trackArticle(@Nullable final SelectedArticle selectedArticle,
                              @NotNull String eventName) {

        if (selectedArticle != null) {
            L.flow("OPEN_ARTICLE").e("trackArticle() called with selectedArticle = [" + selectedArticle + "]");
            onetAnalytics
                .trackEvent(Event.builder()
                    .name(eventName)
                    .parameter("ARTICLE_UUID",
                        selectedArticle.getArticleUuid())
                    .parameter("SERVICE_UUID",
                        selectedArticle.getServiceUuid())
                    .parameter("URL",
                        selectedArticle.getUrl())
                    .build());
        }
    }

}
