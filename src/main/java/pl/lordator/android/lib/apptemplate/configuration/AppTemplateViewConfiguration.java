/*
 * Declares the hooks and settings an app supplies to customise the template's views. Each create
 * method returns a factory, decorator or Lombok-built value object, and each is marked nullable.
 * The nested interfaces define the hooks and the nested classes hold plain settings. Some hooks
 * carry a ready constant: ExtraButtonMethod.EMPTY does nothing, ArticleFilterFactory.DEFAULT keeps
 * every article, RelatedArticleOpenerFactory.EMPTY does nothing, and
 * ListArticleOpenerFactory.EMPTY passes each call to the ArticleBridge.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.app.Activity;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Singular;
import lombok.ToString;

import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

import rx.functions.Action0;
import rx.functions.Action1;

public interface AppTemplateViewConfiguration {

    @Nullable
    ArticleConfiguration.ArticleMapper createArticleMapper();

    @Nullable
    RecyclerView.ItemDecoration createListItemDecorator();

    @Nullable
    RecyclerView.ItemDecoration createNavigationListItemDecorator();

    @Nullable
    DateMappers createDateMappers();

    @Nullable
    ArticleFilterFactory createArticleFilterFactory();

    @Nullable
    ExtraButtonMethod createExtraButtonMethod();

    @Nullable
    ListStyle createListStyle();

    @Nullable
    DataRendererFactory createDataRendererFactory();

    /** Null keeps the template's list configuration. */
    @Nullable
    default ListConfiguration createListConfiguration() {
        return null;
    }

    /**
     * Takes the app configuration, so the view order it returns can depend on app-level settings.
     */
    @Nullable
    ViewOrderProvider createViewOrderProvider(final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration);

    @Nullable
    ToolbarConfiguration createToolbarConfiguration();

    @Nullable
    MetaRendererFactory createMetaRendererFactory();

    @Nullable
    MainActivity.MainActivityDecorator createMainActivityDecorator();

    @Nullable
    WebViewActivity.WebActivityDecorator createWebActivityDecorator();

    @Nullable
    DetailActivity.DetailActivityDecorator createDetailActivityDecorator();

    @Nullable
    SubcategoryActivity.SubcategoryActivityDecorator createSubcategoryActivityDecorator();

    @Nullable
    PushSettingsProvider createPushSettingsProvider();

    @Nullable
    AboutConfiguration createAboutConfiguration();

    @Nullable
    Social createSocial();

    @Nullable
    RelatedArticleOpenerFactory createRelatedArticleOpenerFactory();

    @Nullable
    ListArticleOpenerFactory createListArticleOpenerFactory();

    interface ExtraButtonMethod {
        /**
         * A no-op that ignores both the activity and the config, for apps with no extra button
         * behaviour.
         */
        ExtraButtonMethod EMPTY = (activity, config) -> {
        };

        void invoke(Activity activity, Config configuration);
    }

    @Builder
    @ToString
    @Getter
    @AllArgsConstructor
    class ToolbarConfiguration {
        @Singular
        @Nullable
        public List<Button> buttons;
        @Nullable
        public Action0 pressAction;
        @Nullable
        public View toolbarView;

        @Builder
        @ToString
        @Getter
        @AllArgsConstructor
        public static class Button {
            /**
             * A drawable resource id, as the annotation enforces; it is a primitive int, so an
             * unset builder value is 0.
             */
            @DrawableRes
            public int icon;
            @NonNull
            public Action1<Activity> action;
        }
    }

    @Builder
    @ToString
    @Getter
    @AllArgsConstructor
    class AboutConfiguration {
        @Nullable
        public Action0 pressAction;
        @Nullable
        public View textView;
    }

    interface ArticleFilterFactory {
        /**
         * Builds a filter whose filter method returns true for every SelectedArticle, so no
         * article is ever dropped.
         */
        ArticleFilterFactory DEFAULT = () -> selectedArticle -> true;

        @NonNull
        ArticleFilter createArticleFilter();

        interface ArticleFilter {
            boolean filter(SelectedArticle selectedArticle);
        }
    }

    @Getter
    @ToString
    @Builder
    @AllArgsConstructor
    class Social {
        public String facebookAppId;
        public boolean fabVisibility;

        /**
         * Lombok fills in this partly written builder and skips the field declared here, so the
         * initialiser acts as the default; it stays true unless fabVisibility(false) is called.
         */
        public static class SocialBuilder {
            // The FAB is shown unless the builder turns it off.
            public boolean fabVisibility = true;
        }
    }

    @Builder
    @Getter
    @ToString
    @AllArgsConstructor
    class DateMappers {
        public DateMapper dateMapper;
    }

    interface RelatedArticleOpenerFactory {
        /**
         * Each opener it creates ignores the bridge, the activity and the data, so related
         * articles open nothing.
         */
        RelatedArticleOpenerFactory EMPTY = () -> (articleBridge, parentActivity, data) -> {
        };

        @NonNull
        RelatedArticleOpener createRelatedArticleOpener();

        interface RelatedArticleOpener {
            void open(@NonNull final ArticleBridge articleBridge,
                      @NonNull final Activity parentActivity,
                      @NonNull final RelatedArticleOpenerData data);
        }

        /**
         * geoCode is the only reference field that may be null; the others are marked non-null and
         * must be set on the builder.
         */
        @Getter
        @Builder
        @AllArgsConstructor
        class RelatedArticleOpenerData {
            @NonNull
            public String enableInCountries;
            @NonNull
            public RelatedModel relatedModel;
            @Nullable
            public String geoCode;
            @NonNull
            public String adsArea;
            public boolean openUrlRelatedArticlesInWeb;
        }
    }

    interface ListArticleOpenerFactory {
        // Opens the selected article through the bridge.
        ListArticleOpenerFactory EMPTY = () -> new ListArticleOpener() {
            @Override
            public void open(@NonNull final ArticleBridge bridge,
                             @NonNull final Activity context,
                             @NonNull final List<SelectedArticle> selectedArticles,
                             @NonNull final SelectedArticle selectedArticle) {
                bridge.openArticle(context, selectedArticles, selectedArticle);
            }

            @Override
            public void open(@NonNull ArticleBridge bridge, @NonNull Activity context, @NonNull NextQuery nextQuery, @NonNull SelectedArticle selectedArticle) {
                // The NextQuery overload passes the query rather than a list, so the bridge gets
                // it in place of a known article list.
                bridge.openArticle(context, nextQuery, selectedArticle);
            }
        };

        @NonNull
        ListArticleOpener createArticleOpener();

        /**
         * One overload is given the full list of selected articles and the other a NextQuery; an
         * implementation must handle both.
         */
        interface ListArticleOpener {
            void open(@NonNull final ArticleBridge bridge,
                      @NonNull final Activity context,
                      @NonNull final List<SelectedArticle> selectedArticles,
                      @NonNull final SelectedArticle selectedArticle);

            void open(@NonNull final ArticleBridge bridge,
                      @NonNull final Activity context,
                      @NonNull final NextQuery nextQuery,
                      @NonNull final SelectedArticle selectedArticle);
        }
    }

    @ToString
    @Builder
    @AllArgsConstructor
    class ListConfiguration {
        public int lifestyleMappingPosition;
        @Builder.Default
        public int magazineLifestyleMappingPosition = 6;
        /**
         * Also defaults to true through the builder; the all-args constructor takes every value
         * directly.
         */
        @Builder.Default
        public boolean magazineLifestyleItemOnFirstItemInCategory = true;

        public int getLifestyleMappingPosition() {
            return lifestyleMappingPosition;
        }

        public int getMagazineLifestyleMappingPosition() {
            return magazineLifestyleMappingPosition;
        }

        public boolean isMagazineLifestyleItemOnFirstItemInCategory() {
            return magazineLifestyleItemOnFirstItemInCategory;
        }
    }
}
