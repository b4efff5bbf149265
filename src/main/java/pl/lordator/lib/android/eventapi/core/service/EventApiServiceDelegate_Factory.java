/*
 * Dagger factory for EventApiServiceDelegate that takes four providers: the queue, the remote
 * identity facade, the local identity facade and the send facade. create stores the providers
 * without resolving them. get and provideInstance resolve every provider at call time.
 * newEventApiServiceDelegate takes ready instances and skips the providers.
 */
package pl.lordator.lib.android.eventapi.core.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.event.SimpleSendEventFacade;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;
import pl.lordator.lib.android.eventapi.core.identity.remote.SimpleRemoteIdentityFacade;
import pl.lordator.lib.android.eventapi.core.queue.EventQueue;

public final class EventApiServiceDelegate_Factory implements Factory<EventApiServiceDelegate> {
  /**
   * The delegate shares the queue that this provider returns.
   */
  public final Provider<EventQueue> queueProvider;

  public final Provider<SimpleRemoteIdentityFacade> identityFacadeProvider;

  public final Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider;

  public final Provider<SimpleSendEventFacade> sendEventFacadeProvider;

  public EventApiServiceDelegate_Factory(
      Provider<EventQueue> queueProvider,
      Provider<SimpleRemoteIdentityFacade> identityFacadeProvider,
      Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider,
      Provider<SimpleSendEventFacade> sendEventFacadeProvider) {
    this.queueProvider = queueProvider;
    this.identityFacadeProvider = identityFacadeProvider;
    this.localIdentityFacadeProvider = localIdentityFacadeProvider;
    this.sendEventFacadeProvider = sendEventFacadeProvider;
  }

  @Override
  public EventApiServiceDelegate get() {
    // Each call resolves all four providers and constructs a new delegate. Whether delegates share
    // state depends entirely on what the providers return.
    return provideInstance(
        queueProvider, identityFacadeProvider, localIdentityFacadeProvider, sendEventFacadeProvider);
  }

  public static EventApiServiceDelegate provideInstance(
      Provider<EventQueue> queueProvider,
      Provider<SimpleRemoteIdentityFacade> identityFacadeProvider,
      Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider,
      Provider<SimpleSendEventFacade> sendEventFacadeProvider) {
    // Values are passed in the order of the delegate constructor: queue, remote identity facade,
    // local identity facade, send facade.
    return new EventApiServiceDelegate(
        queueProvider.get(),
        identityFacadeProvider.get(),
        localIdentityFacadeProvider.get(),
        sendEventFacadeProvider.get());
  }

  /**
   * Stores the providers only; no dependency is resolved until get() is called.
   */
  public static EventApiServiceDelegate_Factory create(
      Provider<EventQueue> queueProvider,
      Provider<SimpleRemoteIdentityFacade> identityFacadeProvider,
      Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider,
      Provider<SimpleSendEventFacade> sendEventFacadeProvider) {
    return new EventApiServiceDelegate_Factory(
        queueProvider, identityFacadeProvider, localIdentityFacadeProvider, sendEventFacadeProvider);
  }

  /**
   * Builds a delegate straight from supplied instances, with no provider lookup.
   */
  public static EventApiServiceDelegate newEventApiServiceDelegate(
      EventQueue queue,
      SimpleRemoteIdentityFacade identityFacade,
      SimpleLocalIdentityFacade localIdentityFacade,
      SimpleSendEventFacade sendEventFacade) {
    return new EventApiServiceDelegate(
        queue, identityFacade, localIdentityFacade, sendEventFacade);
  }
}
