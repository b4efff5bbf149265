/*
 * Dagger members injector for AppEventReporter that holds one Provider per injected field and sets
 * the four public fields in declaration order in injectMembers. Three fields get a value taken
 * from their provider at injection time, while cmsIdBuilderProvider gets the Provider itself, so
 * the reporter can fetch a builder on each use. The static inject methods are single assignments
 * and can be called one at a time.
 */
package pl.lordator.lib.android.eventapi.appevent;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.cms.CmsId;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

public final class AppEventReporter_MembersInjector implements MembersInjector<AppEventReporter> {
  public final Provider<Dispatcher> eventsDispatcherProvider;

  public final Provider<EventsBuilderFactory> eventsBuilderFactoryProvider;

  public final Provider<CmsId.Builder> cmsIdBuilderProvider;

  public final Provider<AppEventKeepAliveReporter> keepAliveReporterProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers.
   */
  public AppEventReporter_MembersInjector(
      Provider<Dispatcher> eventsDispatcherProvider,
      Provider<EventsBuilderFactory> eventsBuilderFactoryProvider,
      Provider<CmsId.Builder> cmsIdBuilderProvider,
      Provider<AppEventKeepAliveReporter> keepAliveReporterProvider) {
    this.eventsDispatcherProvider = eventsDispatcherProvider;
    this.eventsBuilderFactoryProvider = eventsBuilderFactoryProvider;
    this.cmsIdBuilderProvider = cmsIdBuilderProvider;
    this.keepAliveReporterProvider = keepAliveReporterProvider;
  }

  public static MembersInjector<AppEventReporter> create(
      Provider<Dispatcher> eventsDispatcherProvider,
      Provider<EventsBuilderFactory> eventsBuilderFactoryProvider,
      Provider<CmsId.Builder> cmsIdBuilderProvider,
      Provider<AppEventKeepAliveReporter> keepAliveReporterProvider) {
    // Static twin of the constructor; both produce an injector over the same four providers.
    return new AppEventReporter_MembersInjector(
        eventsDispatcherProvider, eventsBuilderFactoryProvider, cmsIdBuilderProvider, keepAliveReporterProvider);
  }

  @Override
  public void injectMembers(AppEventReporter instance) {
    // Each get() runs on every injectMembers call, so injecting twice asks the providers twice.
    injectEventsDispatcher(instance, eventsDispatcherProvider.get());
    injectEventsBuilderFactory(instance, eventsBuilderFactoryProvider.get());
    injectCmsIdBuilderProvider(instance, cmsIdBuilderProvider);
    injectKeepAliveReporter(instance, keepAliveReporterProvider.get());
  }

  public static void injectEventsDispatcher(AppEventReporter instance, Dispatcher eventsDispatcher) {
    // Plain field writes; the fields must stay non-private for these assignments to compile from
    // this package.
    instance.eventsDispatcher = eventsDispatcher;
  }

  public static void injectEventsBuilderFactory(
      AppEventReporter instance, EventsBuilderFactory eventsBuilderFactory) {
    instance.eventsBuilderFactory = eventsBuilderFactory;
  }

  public static void injectCmsIdBuilderProvider(
      AppEventReporter instance, Provider<CmsId.Builder> cmsIdBuilderProvider) {
    instance.cmsIdBuilderProvider = cmsIdBuilderProvider;
  }

  public static void injectKeepAliveReporter(
      AppEventReporter instance, AppEventKeepAliveReporter keepAliveReporter) {
    instance.keepAliveReporter = keepAliveReporter;
  }
}
