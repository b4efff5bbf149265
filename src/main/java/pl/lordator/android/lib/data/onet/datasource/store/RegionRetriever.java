package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.Observable;
import rx.internal.operators.OperatorGroupByEvicting;
import rx.subjects.PublishSubject;

public class RegionRetriever {

  /**
   * Window in milliseconds for throttleFirst below.
   */
  public static final int THROTTLE_MILLIS = 100;

  public PublishSubject<Pair<Float, Float>> locations = PublishSubject.create();
  public Observable<Pair<Region, Pair<Float, Float>>> regionObservable;

  public RegionRetriever(@NonNull DiskOnetDataStore diskStore,
    @NonNull CloudOnetDataStore cloudStore) {
    // throttleFirst acts within each group, so a location whose coordinate sum repeats within
    // 100 ms of the last passed one in its group is dropped. The disk store is asked first,
    // and the cloud is asked only if the disk store gives nothing. share() lets all region()
    // callers use one upstream subscription.
    regionObservable = locations
      // groups locations by the sum of their coordinates
      .lift(new OperatorGroupByEvicting<Pair<Float, Float>, Float, Pair<Float, Float>>(
        pair -> pair.first + pair.second))
      .flatMap(group -> group.throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS))
      .flatMap(pair -> diskStore.regionBasedOnLocation(pair.first, pair.second)
        .switchIfEmpty(Observable.defer(() -> cloudStore.regionBasedOnLocation(pair.first, pair.second))
          .share())
        .map(region -> Pair.create(region, pair)))
      .share();
  }

  public void emitLocation(float latitude, float longitude) {
    locations.onNext(Pair.create(latitude, longitude));
  }

  /**
   * Matches results by exact float equality with the requested coordinates, so regions fetched for
   * other callers' locations are skipped. Only the first match is returned.
   */
  public Observable<Region> region(float latitude, float longitude) {
    return regionObservable
      .filter(pair -> (pair.second.first == latitude && pair.second.second == longitude))
      .map(pair -> pair.first)
      // the location is pushed only once the caller has subscribed to the results
      .mergeWith(Observable.<Region>empty().doOnCompleted(() -> emitLocation(latitude, longitude)))
      .first();
  }
}
