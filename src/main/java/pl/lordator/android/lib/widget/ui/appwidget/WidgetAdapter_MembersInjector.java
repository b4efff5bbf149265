/*
 * Fills the four dependency fields of an existing WidgetAdapter from injection providers. create
 * stores one provider per dependency, and injectMembers pulls a value from each and passes it to a
 * matching static setter that assigns the field directly. Those setters need WidgetAdapter's
 * fields to be reachable from this package. The fields are set in a fixed order: remote view
 * updater, config storage, current news, then mapper.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import dagger.MembersInjector;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;

public final class WidgetAdapter_MembersInjector implements MembersInjector<WidgetAdapter> {
  public final javax.inject.Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  public final javax.inject.Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public final javax.inject.Provider<CurrentNews> currentNewsProvider;

  public final javax.inject.Provider<Mapper> mapperProvider;

  public WidgetAdapter_MembersInjector(
      javax.inject.Provider<RemoteViewUpdater> remoteViewUpdaterProvider,
      javax.inject.Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      javax.inject.Provider<CurrentNews> currentNewsProvider,
      javax.inject.Provider<Mapper> mapperProvider) {
    this.remoteViewUpdaterProvider = remoteViewUpdaterProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.currentNewsProvider = currentNewsProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<WidgetAdapter> create(
      javax.inject.Provider<RemoteViewUpdater> remoteViewUpdaterProvider,
      javax.inject.Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      javax.inject.Provider<CurrentNews> currentNewsProvider,
      javax.inject.Provider<Mapper> mapperProvider) {
    return new WidgetAdapter_MembersInjector(remoteViewUpdaterProvider, widgetConfigStorageProvider, currentNewsProvider, mapperProvider);
  }

  @Override
  public void injectMembers(WidgetAdapter instance) {
    // Each provider is asked once per injection. Whether it hands back a shared or a new object
    // depends on that provider, so injecting the same adapter twice may replace its dependencies.
    injectRemoteViewUpdater(instance, remoteViewUpdaterProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectCurrentNews(instance, currentNewsProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  /**
   * The static setters can also be called on their own, to assign one field without going through
   * a provider.
   */
  public static void injectRemoteViewUpdater(WidgetAdapter instance,
      RemoteViewUpdater remoteViewUpdater) {
    instance.remoteViewUpdater = remoteViewUpdater;
  }

  public static void injectWidgetConfigStorage(WidgetAdapter instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectCurrentNews(WidgetAdapter instance, CurrentNews currentNews) {
    instance.currentNews = currentNews;
  }

  /**
   * The parameter is typed Object and is only cast to Mapper on assignment, so an argument of the
   * wrong type fails at runtime with ClassCastException rather than at compile time.
   */
  public static void injectMapper(WidgetAdapter instance, Object mapper) {
    instance.mapper = (Mapper) mapper;
  }
}
