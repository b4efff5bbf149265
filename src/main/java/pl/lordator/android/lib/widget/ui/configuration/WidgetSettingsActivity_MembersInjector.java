/*
 * Fills the four injected fields of a WidgetSettingsActivity from providers held by the injector.
 * The constructor, or create, stores one provider per field. injectMembers then asks each provider
 * for an instance, in the order categories source, news updater, config storage, widget presenter,
 * and writes each through its own static setter. The static setters assign the public fields
 * directly, so one field can also be set on its own. The fields must be filled before the
 * activity's onCreate wires its click listener, which uses them.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.GetCategories;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

public final class WidgetSettingsActivity_MembersInjector implements MembersInjector<WidgetSettingsActivity> {
  public final Provider<GetCategories> getCategoriesProvider;

  public final Provider<UpdateNews> updateNewsProvider;

  public final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public final Provider<AppWidgetPresenter> appWidgetPresenterProvider;

  public WidgetSettingsActivity_MembersInjector(Provider<GetCategories> getCategoriesProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<AppWidgetPresenter> appWidgetPresenterProvider) {
    this.getCategoriesProvider = getCategoriesProvider;
    this.updateNewsProvider = updateNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.appWidgetPresenterProvider = appWidgetPresenterProvider;
  }

  /**
   * Same as calling the constructor; the injector holds no state besides the four providers.
   */
  public static MembersInjector<WidgetSettingsActivity> create(
      Provider<GetCategories> getCategoriesProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<AppWidgetPresenter> appWidgetPresenterProvider) {
    return new WidgetSettingsActivity_MembersInjector(getCategoriesProvider, updateNewsProvider, widgetConfigStorageProvider, appWidgetPresenterProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsActivity instance) {
    // Nothing is cached here: get() is called on every injection, so whether instances are shared
    // depends on how each provider is bound.
    injectGetCategories(instance, getCategoriesProvider.get());
    injectUpdateNews(instance, updateNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
  }

  public static void injectGetCategories(WidgetSettingsActivity instance,
      GetCategories getCategories) {
    instance.getCategories = getCategories;
  }

  public static void injectUpdateNews(WidgetSettingsActivity instance, UpdateNews updateNews) {
    instance.updateNews = updateNews;
  }

  public static void injectWidgetConfigStorage(WidgetSettingsActivity instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectAppWidgetPresenter(WidgetSettingsActivity instance,
      AppWidgetPresenter appWidgetPresenter) {
    instance.appWidgetPresenter = appWidgetPresenter;
  }
}
