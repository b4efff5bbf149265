/*
 * Binds domain repository interfaces to their data-layer implementations so that consumers can
 * depend on the interfaces alone. Nearly every method returns the injected implementation
 * unchanged, and the graph builds that implementation. The widget repository is the exception: it
 * is constructed here from three interactors, an image URL provider, a thread executor, a mapper
 * and a Context. WidgetRepository is bound through the AppTemplateWidgetRepository binding, so
 * under singleton scope both types resolve to one object. Every binding in the module is a
 * singleton.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository;
import pl.lordator.android.lib.data.onet.repository.RegionDataRepository;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

@dagger.Module
public class RepositoryModule
{

    @Provides
    @Singleton
    public CategoriesSettingsRepository providesCategoriesSettingsRepository(CategoriesDataSettingsRepository repository)
    {
        // Returning the argument as the interface type is only a binding. The concrete instance
        // comes from the graph, not from this module.
        return repository;
    }

    @Provides
    @Singleton
    public MagazineRepository providesMagazineRepository(@NonNull MagazineDataRepository repository)
    {
        return repository;
    }

    @Provides
    @Singleton
    public SneakPeekRepository providesSneakPeekListRepository(@NonNull SneakPeekListDataRepository repository)
    {
        return repository;
    }

    @Provides
    @Singleton
    public GalleryRepository providesGalleryRepository(@NonNull GalleryDataRepository repository, @NonNull OnetApiConfig apiConfig)
    {
        return repository;
    }

    @Provides
    @Singleton
    public RegionRepository providesRegionRepository(RegionDataRepository dataRepository)
    {
        // The parameter here is named dataRepository, but the binding works the same way as its
        // neighbours: the implementation is passed through as the interface.
        return dataRepository;
    }

    @Provides
    @Singleton
    public NewsOfTheDayRepository providesNewsOfTheDayRepository(@NonNull NewsOfTheDayDataRepository repository)
    {
        return repository;
    }

    @Provides
    @Singleton
    public ArticleRepository providesArticleRepository(@NonNull ArticleDataRepository repository, @NonNull OnetApiConfig apiConfig)
    {
        return repository;
    }

    @Provides
    @Singleton
    public RelatedRepository providesRelatedRepository(@NonNull RelatedDataRepository repository)
    {
        return repository;
    }

    @Provides
    @Singleton
    public ArticleIdRepository providesArticleIdRepository(@NonNull ArticleIdDataRepository repository)
    {
        return repository;
    }

    @Provides
    @Singleton
    public ConfigRepository providesConfigRepository(@NonNull ConfigDataRepository configDataRepository, @NonNull OnetApiConfig onetApiConfig)
    {
        return configDataRepository;
    }

    @Provides
    @Singleton
    public WidgetRepository providesWidgetRepository(@NonNull AppTemplateWidgetRepository widgetRepository)
    {
        return widgetRepository;
    }

    @Provides
    @Singleton
    public AppTemplateWidgetRepository providesAppTemplateWidgetRepository(@NonNull GetConfig getConfig, @NonNull GetSneakPeekList
                                                                            getSneakPeekList, @NonNull GetMagazine getMagazine,
                                                                    @NonNull ImageUrlProvider imageUrlProvider, @NonNull ThreadExecutor
                                                                            threadExecutor, @NonNull WidgetMapper widgetMapper,
                                                                    @NonNull Context context)
    {
        // Arguments are passed in the constructor's positional order. Reordering the parameters
        // above requires matching this call.
        return new AppTemplateWidgetRepository(getConfig, getSneakPeekList, getMagazine, imageUrlProvider, threadExecutor, widgetMapper, context);
    }
}
