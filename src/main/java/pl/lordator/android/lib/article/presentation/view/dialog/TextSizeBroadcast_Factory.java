/*
 * Dagger factory for TextSizeBroadcast. get takes a LocalBroadcastManager from the stored provider
 * on every call and passes it to newInstance, so each call builds a new receiver. create only
 * wraps the provider; newInstance builds directly from a manager without any provider.
 */
package pl.lordator.android.lib.article.presentation.view.dialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextSizeBroadcast_Factory implements Factory<TextSizeBroadcast> {
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public TextSizeBroadcast_Factory(Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public TextSizeBroadcast get() {
    // Nothing is cached, so two get calls return two receivers, each with its own listener field.
    return newInstance(localBroadcastManagerProvider.get());
  }

  public static TextSizeBroadcast_Factory create(Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new TextSizeBroadcast_Factory(localBroadcastManagerProvider);
  }

  public static TextSizeBroadcast newInstance(LocalBroadcastManager localBroadcastManager) {
    return new TextSizeBroadcast(localBroadcastManager);
  }
}
