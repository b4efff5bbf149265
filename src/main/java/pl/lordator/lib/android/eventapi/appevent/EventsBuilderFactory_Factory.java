/*
 * Creates EventsBuilderFactory instances from ten providers. provideInstance resolves the six
 * state and configuration providers at call time and hands their values to the constructor. It
 * passes the four builder providers through unchanged, so builders are created later, once per
 * event, rather than when the factory object is made. get delegates to provideInstance without
 * caching, so each get yields a new EventsBuilderFactory.
 */
package pl.lordator.lib.android.eventapi.appevent;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.appState.ApplicationWindowSizeProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.CarrierInfoProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.LocationProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.NetworkStateProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;

public final class EventsBuilderFactory_Factory implements Factory<EventsBuilderFactory> {
  /**
   * Each field holds a provider rather than a value, and nothing is resolved until get or
   * provideInstance runs.
   */
  public final Provider<LocationProvider> locationProvider;

  public final Provider<NetworkStateProvider> networkStateProvider;

  public final Provider<CarrierInfoProvider> carrierInfoProvider;

  public final Provider<ApplicationWindowSizeProvider> applicationWindowSizeProvider;

  public final Provider<WindowSize> screenWindowSizeProvider;

  /**
   * Resolved once per EventsBuilderFactory; the resulting string is then fixed as the prefix of
   * every app location that instance produces.
   */
  public final Provider<String> adTargetProvider;

  /**
   * These four are handed on as providers, not values, because EventsBuilderFactory calls them
   * anew for every event.
   */
  public final Provider<HasFocusEventBuilder> hasFocusProvider;

  public final Provider<GotFocusEventBuilder> gotFocusProvider;

  public final Provider<ContentViewEventBuilder> contentViewProvider;

  public final Provider<KeepAliveEventBuilder> keepAliveEventBuilderProvider;

  public EventsBuilderFactory_Factory(Provider<LocationProvider> locationProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<CarrierInfoProvider> carrierInfoProvider,
      Provider<ApplicationWindowSizeProvider> applicationWindowSizeProvider,
      Provider<WindowSize> screenWindowSizeProvider, Provider<String> adTargetProvider,
      Provider<HasFocusEventBuilder> hasFocusProvider, Provider<GotFocusEventBuilder> gotFocusProvider,
      Provider<ContentViewEventBuilder> contentViewProvider,
      Provider<KeepAliveEventBuilder> keepAliveEventBuilderProvider) {
    this.locationProvider = locationProvider;
    this.networkStateProvider = networkStateProvider;
    this.carrierInfoProvider = carrierInfoProvider;
    this.applicationWindowSizeProvider = applicationWindowSizeProvider;
    this.screenWindowSizeProvider = screenWindowSizeProvider;
    this.adTargetProvider = adTargetProvider;
    this.hasFocusProvider = hasFocusProvider;
    this.gotFocusProvider = gotFocusProvider;
    this.contentViewProvider = contentViewProvider;
    this.keepAliveEventBuilderProvider = keepAliveEventBuilderProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static EventsBuilderFactory_Factory create(Provider<LocationProvider> locationProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<CarrierInfoProvider> carrierInfoProvider,
      Provider<ApplicationWindowSizeProvider> applicationWindowSizeProvider,
      Provider<WindowSize> screenWindowSizeProvider, Provider<String> adTargetProvider,
      Provider<HasFocusEventBuilder> hasFocusProvider, Provider<GotFocusEventBuilder> gotFocusProvider,
      Provider<ContentViewEventBuilder> contentViewProvider,
      Provider<KeepAliveEventBuilder> keepAliveEventBuilderProvider) {
    return new EventsBuilderFactory_Factory(locationProvider, networkStateProvider, carrierInfoProvider, applicationWindowSizeProvider, screenWindowSizeProvider, adTargetProvider, hasFocusProvider, gotFocusProvider, contentViewProvider, keepAliveEventBuilderProvider);
  }

  /**
   * Takes resolved values for state and configuration but providers for the four builders,
   * matching the EventsBuilderFactory constructor.
   */
  public static EventsBuilderFactory newEventsBuilderFactory(LocationProvider locationProvider,
      NetworkStateProvider networkStateProvider, CarrierInfoProvider carrierInfoProvider,
      ApplicationWindowSizeProvider applicationWindowSizeProvider, WindowSize screenWindowSize,
      String adTarget, Provider<HasFocusEventBuilder> hasFocusProvider,
      Provider<GotFocusEventBuilder> gotFocusProvider,
      Provider<ContentViewEventBuilder> contentViewProvider,
      Provider<KeepAliveEventBuilder> keepAliveEventBuilderProvider) {
    return new EventsBuilderFactory(locationProvider, networkStateProvider, carrierInfoProvider, applicationWindowSizeProvider, screenWindowSize, adTarget, hasFocusProvider, gotFocusProvider, contentViewProvider, keepAliveEventBuilderProvider);
  }

  /**
   * A locationProvider that yields null is accepted; the resulting factory then never sets geo
   * location.
   */
  public static EventsBuilderFactory provideInstance(
      Provider<LocationProvider> locationProvider, Provider<NetworkStateProvider> networkStateProvider,
      Provider<CarrierInfoProvider> carrierInfoProvider,
      Provider<ApplicationWindowSizeProvider> applicationWindowSizeProvider,
      Provider<WindowSize> screenWindowSizeProvider, Provider<String> adTargetProvider,
      Provider<HasFocusEventBuilder> hasFocusProvider, Provider<GotFocusEventBuilder> gotFocusProvider,
      Provider<ContentViewEventBuilder> contentViewProvider,
      Provider<KeepAliveEventBuilder> keepAliveEventBuilderProvider) {
    // Argument order must match the EventsBuilderFactory constructor, where adTarget comes before
    // the builder providers. If any of the first six providers throws, no factory is created.
    return new EventsBuilderFactory(locationProvider.get(), networkStateProvider.get(), carrierInfoProvider.get(), applicationWindowSizeProvider.get(), screenWindowSizeProvider.get(), adTargetProvider.get(), hasFocusProvider, gotFocusProvider, contentViewProvider, keepAliveEventBuilderProvider);
  }

  @Override
  public EventsBuilderFactory get() {
    // Repeats the full resolution on each call, so changed provider values show up in each new
    // instance.
    return provideInstance(locationProvider, networkStateProvider, carrierInfoProvider, applicationWindowSizeProvider, screenWindowSizeProvider, adTargetProvider, hasFocusProvider, gotFocusProvider, contentViewProvider, keepAliveEventBuilderProvider);
  }
}
