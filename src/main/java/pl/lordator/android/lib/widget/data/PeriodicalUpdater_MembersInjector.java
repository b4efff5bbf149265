/*
 * Fills the updateNews and widgetConfigStorage fields of an existing PeriodicalUpdater, taking one
 * value from each provider per injectMembers call. The static setters assign the fields directly
 * and can also be called on their own.
 */
package pl.lordator.android.lib.widget.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

public final class PeriodicalUpdater_MembersInjector implements MembersInjector<PeriodicalUpdater> {
  public final Provider<UpdateNews> updateNewsProvider;

  public final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public PeriodicalUpdater_MembersInjector(Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    this.updateNewsProvider = updateNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
  }

  public static MembersInjector<PeriodicalUpdater> create(
      Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    return new PeriodicalUpdater_MembersInjector(updateNewsProvider, widgetConfigStorageProvider);
  }

  @Override
  public void injectMembers(PeriodicalUpdater instance) {
    injectUpdateNews(instance, updateNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
  }

  public static void injectUpdateNews(PeriodicalUpdater instance, UpdateNews updateNews) {
    instance.updateNews = updateNews;
  }

  public static void injectWidgetConfigStorage(PeriodicalUpdater instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }
}
