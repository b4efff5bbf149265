/*
 * Assembles a VideoBlocksRenderer by collecting a Context, a NetworkInfo and a SettingsProvider
 * from three injected Providers and passing them to ArticleModule.providesVideoBlocksRenderer().
 * Every get() re-resolves all three before the module runs, so none of them is cached here. The
 * static method takes the three values directly for callers that already hold them.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

/**
 * A factory for {@link VideoBlocksRenderer}.
 */
public final class ArticleModule_ProvidesVideoBlocksRendererFactory implements Factory<VideoBlocksRenderer> {
    public final ArticleModule module;

    public final Provider<Context> contextProvider;

    public final Provider<NetworkInfo> networkInfoProvider;

    /**
     * Provider of the SettingsProvider argument; the field name drops the usual Provider suffix
     * because the dependency type already ends in Provider.
     */
    public final Provider<SettingsProvider> settingsProvider;

    public ArticleModule_ProvidesVideoBlocksRendererFactory(ArticleModule module, Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ArticleModule_ProvidesVideoBlocksRendererFactory create(ArticleModule module, Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
        return new ArticleModule_ProvidesVideoBlocksRendererFactory(module, contextProvider, networkInfoProvider, settingsProvider);
    }

    public static VideoBlocksRenderer providesVideoBlocksRenderer(ArticleModule instance, Context context, NetworkInfo networkInfo, SettingsProvider settingsProvider) {
        // A null renderer from the module causes NullPointerException; the three arguments
        // themselves are not checked here.
        return Preconditions.checkNotNull(instance.providesVideoBlocksRenderer(context, networkInfo, settingsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoBlocksRenderer get() {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // context, network info, settings; a failure in an earlier one stops the later ones.
        return providesVideoBlocksRenderer(module, contextProvider.get(), networkInfoProvider.get(), settingsProvider.get());
    }
}
