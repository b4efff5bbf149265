/*
 * Supplies the related-article opener as a method reference to openRelatedArticle. For each
 * article, that method picks either ArticleBridge.launchUrl or ArticleBridge.openArticle from the
 * country check, the web-opening flag and the UUIDs in its id.
 */
package app.template.config;

import android.app.Activity;
import android.text.TextUtils;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.geo.CountryValidator;
import pl.lordator.android.lib.data.onet.UuidExtractor;

public final class RelatedArticleOpenerKt {

    public static AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpener relatedArticleOpener() {
        return RelatedArticleOpenerKt::openRelatedArticle;
    }

    /**
     * Launches the related article's URL when its country check passes, or when web opening is on
     * and its id lacks an article or service UUID; otherwise opens it in the app.
     */
    public static void openRelatedArticle(ArticleBridge thiz, Activity activity,
                                          AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpenerData relatedArticle) {

        // An article whose geo code is among its enabled countries skips this block entirely and
        // goes straight to launchUrl.
        if (!CountryValidator.contain(relatedArticle.getEnableInCountries(), relatedArticle.getGeoCode())) {
            if (!relatedArticle.isOpenUrlRelatedArticlesInWeb()) {
                thiz.openArticle(activity, relatedArticle.relatedModel, relatedArticle.adsArea);
                return;
            }
            RelatedModel relatedModel = relatedArticle.relatedModel;
            // The id is parsed for two parts. Only when both the article UUID and the service UUID
            // are non-empty does the article open in the app; if either is missing, it falls
            // through to the URL.
            UuidExtractor extractor = new UuidExtractor(relatedModel.getId());
            if (!TextUtils.isEmpty(extractor.getArticleUuid()) && !TextUtils.isEmpty(extractor.getServiceUuid())) {
                thiz.openArticle(activity, relatedArticle.relatedModel, relatedArticle.adsArea);
                return;
            }
        }
        // Reached when the country check passes, or when web opening is allowed and the id lacks
        // either UUID.
        thiz.launchUrl(activity, relatedArticle.relatedModel.getUrl());
    }
}
