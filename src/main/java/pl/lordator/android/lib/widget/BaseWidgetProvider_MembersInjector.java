/*
 * Dagger members injector that fills the three public injected fields of a BaseWidgetProvider from
 * providers. injectMembers asks each provider for an instance in the order presenter, news use
 * case, config storage. It hands each instance to a static setter that assigns one field directly,
 * and each setter can also be called on its own to set a single field.
 */
package pl.lordator.android.lib.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

public final class BaseWidgetProvider_MembersInjector implements MembersInjector<BaseWidgetProvider> {
  public final Provider<AppWidgetPresenter> appWidgetPresenterProvider;

  public final Provider<UpdateNews> updateNewsProvider;

  public final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public BaseWidgetProvider_MembersInjector(Provider<AppWidgetPresenter> appWidgetPresenterProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    this.appWidgetPresenterProvider = appWidgetPresenterProvider;
    this.updateNewsProvider = updateNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
  }

  /**
   * Static factory equal to the constructor, keeping the three providers for later injectMembers
   * calls.
   */
  public static MembersInjector<BaseWidgetProvider> create(
      Provider<AppWidgetPresenter> appWidgetPresenterProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    return new BaseWidgetProvider_MembersInjector(appWidgetPresenterProvider, updateNewsProvider, widgetConfigStorageProvider);
  }

  @Override
  public void injectMembers(BaseWidgetProvider instance) {
    // get is called once per field on each injection, so injecting twice asks each provider twice.
    injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    injectUpdateNews(instance, updateNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
  }

  public static void injectAppWidgetPresenter(BaseWidgetProvider instance,
      AppWidgetPresenter appWidgetPresenter) {
    // Plain assignment with no null check, so whatever the provider gave, null included, is
    // stored.
    instance.appWidgetPresenter = appWidgetPresenter;
  }

  public static void injectUpdateNews(BaseWidgetProvider instance, UpdateNews updateNews) {
    instance.updateNews = updateNews;
  }

  public static void injectWidgetConfigStorage(BaseWidgetProvider instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }
}
