/*
 * Fills the delegate field of an EventApiService that already exists. injectMembers takes one
 * delegate from the provider per call and hands it to injectDelegate, which writes the field
 * directly.
 */
package pl.lordator.lib.android.eventapi.core.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventApiService_MembersInjector implements MembersInjector<EventApiService> {
  public final Provider<EventApiServiceDelegate> delegateProvider;

  public EventApiService_MembersInjector(Provider<EventApiServiceDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<EventApiService> create(
      Provider<EventApiServiceDelegate> delegateProvider) {
    return new EventApiService_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(EventApiService instance) {
    injectDelegate(instance, delegateProvider.get());
  }

  public static void injectDelegate(EventApiService instance, EventApiServiceDelegate delegate) {
    // This is a plain field assignment, so any delegate already there is overwritten.
    instance.delegate = delegate;
  }
}
