/*
 * Dagger Factory that builds a new AppEventKeepAliveReporter on each get, pulling the dispatcher,
 * events builder factory and window size from their providers. create wraps three providers in a
 * factory. provideInstance resolves them and calls the constructor. newAppEventKeepAliveReporter
 * builds directly from values the caller already holds.
 */
package pl.lordator.lib.android.eventapi.appevent;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

public final class AppEventKeepAliveReporter_Factory implements Factory<AppEventKeepAliveReporter> {
  /**
   * Providers are stored rather than their values, so each get resolves them again under whatever
   * scoping the providers apply.
   */
  public final Provider<Dispatcher> eventsDispatcherProvider;

  public final Provider<EventsBuilderFactory> eventsBuilderFactoryProvider;

  public final Provider<WindowSize> windowSizeProvider;

  public AppEventKeepAliveReporter_Factory(Provider<Dispatcher> eventsDispatcherProvider,
                                           Provider<EventsBuilderFactory> eventsBuilderFactoryProvider,
                                           Provider<WindowSize> windowSizeProvider) {
    this.eventsDispatcherProvider = eventsDispatcherProvider;
    this.eventsBuilderFactoryProvider = eventsBuilderFactoryProvider;
    this.windowSizeProvider = windowSizeProvider;
  }

  @Override
  public AppEventKeepAliveReporter get() {
    // No instance is cached here; each call constructs a distinct reporter.
    return provideInstance(eventsDispatcherProvider, eventsBuilderFactoryProvider, windowSizeProvider);
  }

  public static AppEventKeepAliveReporter_Factory create(Provider<Dispatcher> eventsDispatcherProvider,
                                                         Provider<EventsBuilderFactory> eventsBuilderFactoryProvider,
                                                         Provider<WindowSize> windowSizeProvider) {
    return new AppEventKeepAliveReporter_Factory(eventsDispatcherProvider, eventsBuilderFactoryProvider, windowSizeProvider);
  }

  /**
   * Bypasses providers entirely, taking the three dependencies as already resolved objects.
   */
  public static AppEventKeepAliveReporter newAppEventKeepAliveReporter(
    Dispatcher eventsDispatcher, EventsBuilderFactory eventsBuilderFactory,
    WindowSize screenWindowSize) {
    return new AppEventKeepAliveReporter(eventsDispatcher, eventsBuilderFactory, screenWindowSize);
  }

  /**
   * Calls get on each provider in constructor argument order: dispatcher, events builder factory,
   * then window size.
   */
  public static AppEventKeepAliveReporter provideInstance(
      Provider<Dispatcher> eventsDispatcherProvider,
      Provider<EventsBuilderFactory> eventsBuilderFactoryProvider,
      Provider<WindowSize> windowSizeProvider) {
    return new AppEventKeepAliveReporter(eventsDispatcherProvider.get(), eventsBuilderFactoryProvider.get(), windowSizeProvider.get());
  }
}
