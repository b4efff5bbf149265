/*
 * Supplies the template with view-level factories through create methods that hold no state beyond
 * the Application passed in. Three of them adapt Kotlin top-level functions to the template's
 * functional interfaces by method reference. The two article opener factories are built by Kotlin
 * defaults from this configuration object itself.
 */
package app.lib.main.core.config;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.template.config.ActivityConfigKt;
import app.template.config.ArticleFilterKt;
import app.template.config.ArticleOpenerDefaultsKt;
import app.template.view.renderer.DataRendererFactoryKt;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;

/**
 * The app's views as the template draws them: it adds an extra-button hook, a filter that lets
 * every article through and an empty data renderer; everything else is the template's default
 * (null).
 */
public class AppViewConfiguration implements AppTemplateViewConfiguration {

    @NonNull
    public final Application application;

    public AppViewConfiguration(@NonNull Application application) {
        this.application = application;
    }

    @Nullable
    @Override
    public ArticleConfiguration.ArticleMapper createArticleMapper() {
        return null;
    }

    /**
     * Neither the list nor the navigation list gets an item decorator.
     */
    @Nullable
    @Override
    public RecyclerView.ItemDecoration createListItemDecorator() {
        return null;
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration createNavigationListItemDecorator() {
        return null;
    }

    /**
     * Date mappers, list style, toolbar and meta renderer factories are all left to the template
     * by returning null.
     */
    @Nullable
    @Override
    public DateMappers createDateMappers() {
        return null;
    }

    @Nullable
    @Override
    public ArticleFilterFactory createArticleFilterFactory() {
        // ArticleFilterKt.acceptAllArticles is adapted to ArticleFilterFactory by method
        // reference, so its parameters and result must match that interface's single method.
        return ArticleFilterKt::acceptAllArticles;
    }

    @Nullable
    @Override
    public ExtraButtonMethod createExtraButtonMethod() {
        // applyConfig is adapted the same way, so its signature must match ExtraButtonMethod.
        return ActivityConfigKt::applyConfig;
    }

    @Nullable
    @Override
    public ListStyle createListStyle() {
        return null;
    }

    @Nullable
    @Override
    public DataRendererFactory createDataRendererFactory() {
        // emptyDataRenderer is adapted to DataRendererFactory in the same way, so the template
        // receives a renderer factory rather than null.
        return DataRendererFactoryKt::emptyDataRenderer;
    }

    @Nullable
    @Override
    public ViewOrderProvider createViewOrderProvider(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        // The application configuration passed in is not read, and null leaves the view order to
        // the template.
        return null;
    }

    @Nullable
    @Override
    public ToolbarConfiguration createToolbarConfiguration() {
        return null;
    }

    @Nullable
    @Override
    public MetaRendererFactory createMetaRendererFactory() {
        return null;
    }

    /**
     * No decorators are supplied for the main, web view, detail or subcategory activities; each of
     * these getters returns null.
     */
    @Nullable
    @Override
    public MainActivity.MainActivityDecorator createMainActivityDecorator() {
        return null;
    }

    @Nullable
    @Override
    public WebViewActivity.WebActivityDecorator createWebActivityDecorator() {
        return null;
    }

    @Nullable
    @Override
    public DetailActivity.DetailActivityDecorator createDetailActivityDecorator() {
        return null;
    }

    @Nullable
    @Override
    public SubcategoryActivity.SubcategoryActivityDecorator createSubcategoryActivityDecorator() {
        return null;
    }

    /**
     * No push settings provider, about configuration or social settings are supplied.
     */
    @Nullable
    @Override
    public PushSettingsProvider createPushSettingsProvider() {
        return null;
    }

    @Nullable
    @Override
    public AboutConfiguration createAboutConfiguration() {
        return null;
    }

    @Nullable
    @Override
    public Social createSocial() {
        return null;
    }

    @Nullable
    @Override
    public RelatedArticleOpenerFactory createRelatedArticleOpenerFactory() {
        // Hands this view configuration to ArticleOpenerDefaultsKt, which builds the
        // related-article opener factory from it.
        return ArticleOpenerDefaultsKt.defaultRelatedArticleOpenerFactory(this);
    }

    @Nullable
    @Override
    public ListArticleOpenerFactory createListArticleOpenerFactory() {
        // List articles follow the same pattern: the default list opener factory is built from
        // this configuration.
        return ArticleOpenerDefaultsKt.defaultListArticleOpenerFactory(this);
    }
}
