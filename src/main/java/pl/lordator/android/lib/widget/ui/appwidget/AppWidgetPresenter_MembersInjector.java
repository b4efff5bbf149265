/*
 * Sets the seven @Inject fields of an existing AppWidgetPresenter. injectMembers takes one value
 * from each stored Provider and passes it to the matching static setter.
 * AppWidgetPresenter_Factory calls those static setters directly, so both routes write the same
 * fields. Each setter only assigns a public field and checks nothing, so a Provider that returns
 * null leaves that dependency null.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

public final class AppWidgetPresenter_MembersInjector
    implements MembersInjector<AppWidgetPresenter> {
  /**
   * The injector holds Providers, so each injectMembers call fetches values at that moment.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UpdateNews> updateNewsProvider;

  public final Provider<CurrentNews> currentNewsProvider;

  public final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public final Provider<Mapper> mapperProvider;

  public final Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  public AppWidgetPresenter_MembersInjector(
      Provider<Context> contextProvider, 
      Provider<UpdateNews> updateNewsProvider, 
      Provider<CurrentNews> currentNewsProvider, 
      Provider<WidgetConfigStorage> widgetConfigStorageProvider, 
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider, 
      Provider<Mapper> mapperProvider, 
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider) {  
    this.contextProvider = contextProvider;
    this.updateNewsProvider = updateNewsProvider;
    this.currentNewsProvider = currentNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
    this.mapperProvider = mapperProvider;
    this.remoteViewUpdaterProvider = remoteViewUpdaterProvider;
  }

  /**
   * Returns a new injector; the providers are stored and not called until injectMembers runs.
   */
  public static MembersInjector<AppWidgetPresenter> create(
      Provider<Context> contextProvider, 
      Provider<UpdateNews> updateNewsProvider, 
      Provider<CurrentNews> currentNewsProvider, 
      Provider<WidgetConfigStorage> widgetConfigStorageProvider, 
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider, 
      Provider<Mapper> mapperProvider, 
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider) {  
    return new AppWidgetPresenter_MembersInjector(contextProvider, updateNewsProvider, currentNewsProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider, mapperProvider, remoteViewUpdaterProvider);
  }

  /**
   * Fields are filled in a fixed order. A Provider that throws stops the fill partway, and the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(AppWidgetPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectUpdateNews(instance, updateNewsProvider.get());
    injectCurrentNews(instance, currentNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectRemoteViewUpdater(instance, remoteViewUpdaterProvider.get());
  }

  /**
   * The presenter uses this Context to get the AppWidgetManager when it flips items.
   */
  public static void injectContext(AppWidgetPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUpdateNews(AppWidgetPresenter instance, UpdateNews updateNews) {
    instance.updateNews = updateNews;
  }

  public static void injectCurrentNews(AppWidgetPresenter instance, CurrentNews currentNews) {
    instance.currentNews = currentNews;
  }

  public static void injectWidgetConfigStorage(AppWidgetPresenter instance, WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectWidgetLayoutPicker(AppWidgetPresenter instance, WidgetLayoutPicker widgetLayoutPicker) {
    instance.widgetLayoutPicker = widgetLayoutPicker;
  }

  /**
   * Takes Object and casts it, so an argument that is not a Mapper throws ClassCastException here.
   */
  public static void injectMapper(AppWidgetPresenter instance, Object mapper) {
    instance.mapper = (Mapper) mapper;
  }

  /**
   * The presenter sends all layout, content and indicator changes through this updater.
   */
  public static void injectRemoteViewUpdater(AppWidgetPresenter instance, RemoteViewUpdater remoteViewUpdater) {
    instance.remoteViewUpdater = remoteViewUpdater;
  }
}
