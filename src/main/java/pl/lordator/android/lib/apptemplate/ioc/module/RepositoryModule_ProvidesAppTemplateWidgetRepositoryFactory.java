/*
 * Exposes the module's widget repository method as a Provider. get() pulls one value from each of
 * its seven providers, in field order, and passes them with the module to the static helper. The
 * helper calls the module and rejects a null result. This class caches nothing, and the module
 * constructs with new, so each get() produces a separate AppTemplateWidgetRepository. The static
 * helper can also build the repository from values that are already resolved, without going
 * through providers.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory implements Factory<AppTemplateWidgetRepository> {
    public final RepositoryModule module;
    public final Provider<GetConfig> getConfigProvider;
    public final Provider<GetSneakPeekList> getSneakPeekListProvider;
    public final Provider<GetMagazine> getMagazineProvider;
    public final Provider<ImageUrlProvider> imageUrlProvider;
    public final Provider<ThreadExecutor> threadExecutorProvider;
    /**
     * Supplies the WidgetMapper argument, which is the sixth value passed to the module.
     */
    public final Provider<WidgetMapper> mapperProvider;
    public final Provider<Context> contextProvider;

    /**
     * The positional parameters map one-to-one onto the fields: provider is GetConfig, provider2
     * GetSneakPeekList, provider3 GetMagazine, provider4 ImageUrlProvider, provider5
     * ThreadExecutor, provider6 WidgetMapper and provider7 Context. Their distinct type arguments
     * keep a misordered call from compiling.
     */
    public RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory(RepositoryModule repositoryModule, Provider<GetConfig> provider, Provider<GetSneakPeekList> provider2, Provider<GetMagazine> provider3, Provider<ImageUrlProvider> provider4, Provider<ThreadExecutor> provider5, Provider<WidgetMapper> provider6, Provider<Context> provider7) {
        this.module = repositoryModule;
        this.getConfigProvider = provider;
        this.getSneakPeekListProvider = provider2;
        this.getMagazineProvider = provider3;
        this.imageUrlProvider = provider4;
        this.threadExecutorProvider = provider5;
        this.mapperProvider = provider6;
        this.contextProvider = provider7;
    }

    public static RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory create(RepositoryModule repositoryModule, Provider<GetConfig> provider, Provider<GetSneakPeekList> provider2, Provider<GetMagazine> provider3, Provider<ImageUrlProvider> provider4, Provider<ThreadExecutor> provider5, Provider<WidgetMapper> provider6, Provider<Context> provider7) {
        return new RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory(repositoryModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static AppTemplateWidgetRepository providesAppTemplateWidgetRepository(RepositoryModule repositoryModule, GetConfig getConfig, GetSneakPeekList getSneakPeekList, GetMagazine getMagazine, ImageUrlProvider imageUrlProvider, ThreadExecutor threadExecutor, WidgetMapper widgetMapper, Context context) {
        AppTemplateWidgetRepository providesAppTemplateWidgetRepository = repositoryModule.providesAppTemplateWidgetRepository(getConfig, getSneakPeekList, getMagazine, imageUrlProvider, threadExecutor, widgetMapper, context);
        // A null from the module method fails here with a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(providesAppTemplateWidgetRepository, "Cannot return null from a non-@Nullable @Provides method");
        return providesAppTemplateWidgetRepository;
    }

    @Override // javax.inject.Provider
    public AppTemplateWidgetRepository get() {
        // The providers are asked left to right, in the order written. An exception while
        // resolving an earlier dependency, such as GetConfig, stops the later ones, ending with
        // Context, from being requested at all.
        return providesAppTemplateWidgetRepository(this.module, this.getConfigProvider.get(), this.getSneakPeekListProvider.get(), this.getMagazineProvider.get(), this.imageUrlProvider.get(), this.threadExecutorProvider.get(), this.mapperProvider.get(), this.contextProvider.get());
    }
}
