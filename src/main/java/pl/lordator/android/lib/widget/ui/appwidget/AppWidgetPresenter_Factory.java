/*
 * Dagger factory for AppWidgetPresenter, whose constructor is empty and whose seven dependencies
 * are @Inject fields. get() creates a bare instance with newInstance. It then fills every field
 * from its Provider through the static setters of AppWidgetPresenter_MembersInjector. The factory
 * caches nothing itself, so each get() returns a new presenter and pulls each dependency once.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

public final class AppWidgetPresenter_Factory
    implements Factory<AppWidgetPresenter> {
  /**
   * The factory holds Providers rather than values, so dependencies are resolved on each get() and
   * not when the factory is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UpdateNews> updateNewsProvider;

  public final Provider<CurrentNews> currentNewsProvider;

  public final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public final Provider<Mapper> mapperProvider;

  public final Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  public AppWidgetPresenter_Factory(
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
   * The order of the inject calls does not affect the presenter: its constructor is empty and it
   * reads no field until a public method is called.
   */
  @Override
  public AppWidgetPresenter get() {
    AppWidgetPresenter instance = newInstance();
    AppWidgetPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AppWidgetPresenter_MembersInjector.injectUpdateNews(instance, updateNewsProvider.get());
    AppWidgetPresenter_MembersInjector.injectCurrentNews(instance, currentNewsProvider.get());
    AppWidgetPresenter_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    AppWidgetPresenter_MembersInjector.injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
    AppWidgetPresenter_MembersInjector.injectMapper(instance, mapperProvider.get());
    AppWidgetPresenter_MembersInjector.injectRemoteViewUpdater(instance, remoteViewUpdaterProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and only
   * stores them.
   */
  public static AppWidgetPresenter_Factory create(
      Provider<Context> contextProvider, 
      Provider<UpdateNews> updateNewsProvider, 
      Provider<CurrentNews> currentNewsProvider, 
      Provider<WidgetConfigStorage> widgetConfigStorageProvider, 
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider, 
      Provider<Mapper> mapperProvider, 
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider) {  
    return new AppWidgetPresenter_Factory(contextProvider, updateNewsProvider, currentNewsProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider, mapperProvider, remoteViewUpdaterProvider);
  }

  /**
   * Returns a presenter whose fields are all null until the inject calls in get() have run.
   */
  public static AppWidgetPresenter newInstance() {
    return new AppWidgetPresenter();
  }
}
