/*
 * Assembles a LocalIdentity by zipping four streams: the user id, the device id, the advertising
 * id and the publisher consent. The four sources are injected once and kept in final fields. Each
 * obtain call asks them for new observables, so the result depends on how those sources emit.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.config.PubConsentProvider;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory;

@Singleton
public class SimpleLocalIdentityFacade implements LocalIdentityFacade {

  public final UserIdObservableFactory userId;
  public final DeviceIdObservableFactory deviceId;
  public final AdvertisingIdObservableFactory advertisingId;
  public final PubConsentProvider pubConsentProvider;

  @Inject
  public SimpleLocalIdentityFacade(UserIdObservableFactory userId,
                                   DeviceIdObservableFactory deviceId,
                                   AdvertisingIdObservableFactory advertisingId,
                                   PubConsentProvider pubConsentProvider) {
    this.userId = userId;
    this.deviceId = deviceId;
    this.advertisingId = advertisingId;
    this.pubConsentProvider = pubConsentProvider;
  }

  @Override
  public Observable<LocalIdentity> obtain() {
    // Observable.zip waits for one item from each source and pairs the items by position. It
    // therefore emits only as many identities as the shortest source, and an error from any source
    // ends the stream.
    return Observable.zip(
        userId.get(),
        deviceId.get(),
        advertisingId.get(),
        pubConsentProvider.pubConsent(),
        (uId, dId, aId, pubConsent) -> LocalIdentity.builder()
            .aId(aId)
            .uId(uId)
            .dId(dId)
            .pubConsent(pubConsent)
            .build()
    );
  }
}
