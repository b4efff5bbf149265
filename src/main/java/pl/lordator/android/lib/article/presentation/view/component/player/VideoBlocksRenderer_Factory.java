/*
 * Supplies VideoBlocksRenderer instances for dependency injection. The factory keeps three
 * providers; each get() pulls a context, network info and settings provider from them and passes
 * them through newInstance to the renderer's constructor. create wraps the given providers in a
 * new factory, while newInstance builds a renderer straight from ready values without any
 * provider.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.player.communication.NetworkInfo;

public final class VideoBlocksRenderer_Factory implements Factory<VideoBlocksRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<NetworkInfo> networkInfoProvider;

  public final Provider<SettingsProvider> settingsProvider;

  public VideoBlocksRenderer_Factory(Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
    this.contextProvider = contextProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VideoBlocksRenderer get() {
    // Every call queries all three providers again and builds a new renderer, so any sharing of
    // dependencies between renderers depends only on how those providers are scoped.
    return newInstance(contextProvider.get(), networkInfoProvider.get(), settingsProvider.get());
  }

  public static VideoBlocksRenderer_Factory create(Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
    return new VideoBlocksRenderer_Factory(contextProvider, networkInfoProvider, settingsProvider);
  }

  /**
   * Same argument order as the renderer's constructor: context, network info, settings provider.
   */
  public static VideoBlocksRenderer newInstance(Context context, NetworkInfo networkInfo,
      SettingsProvider settingsProvider) {
    return new VideoBlocksRenderer(context, networkInfo, settingsProvider);
  }
}
