/*
 * Keeps JSON copies of values under string keys, each stamped with its save time, and decides per
 * request whether to serve the stored copy or load afresh. get reads the stored entry and hands it
 * to loadOrFallback, which either converts the stored JSON or subscribes to the given observable.
 * Loaded values pass through saveIfValid, and any error on that path goes to fallbackOnError. The
 * injected predicate is asked with ONLINE to choose between stored and loaded data and, after an
 * error, with OFFLINE to choose between stored data and the error.
 */
package pl.lordator.lib.dradavex.core.domain;

import androidx.annotation.NonNull;

import lombok.ToString;

import pl.lordator.lib.dradavex.core.cache.DradaVexCacheHelper;
import pl.lordator.lib.dradavex.core.cache.DataConverter;

import rx.Observable;

/**
 * Cache that serves stored data while it is still valid, otherwise loads it from the given
 * observable and falls back to stored data when loading fails.
 *
 * @param <T> type of the cached data
 */

public class OfflineAwareCache<T extends OfflineAwareCache.DataWithValidationInfo> {
    /**
     * Holds one TimeStampedData per key; the value inside is the JSON produced by converter.
     */
    public final DradaVexCacheHelper<TimeStampedData> cacheHelper;
    public final CurrentTime currentTime;
    public final DataConverter<T> converter;
    /**
     * Receives a save time and a reading mode; a true result means the stored copy is not served
     * in that mode.
     */
    public CachePredicate<Long> dataValidityPredicate;

    public OfflineAwareCache(DradaVexCacheHelper<TimeStampedData> cacheHelper, CurrentTime currentTime,
                      DataConverter<T> converter, CachePredicate<Long> dataValidityPredicate) {
        this.cacheHelper = cacheHelper;
        this.currentTime = currentTime;
        this.converter = converter;
        this.dataValidityPredicate = dataValidityPredicate;
    }

    public Observable<T> loadOrFallback(Observable<T> observable, String key, TimeStampedData data) {
        Observable<T> retObservable;

        // An entry with no JSON, including the default built in get, always goes to the loader.
        // Because onErrorResumeNext sits after flatMap, a failed save also falls back.
        if (data.data == null || dataValidityPredicate.test(data.saveTime, DataReadingMode.ONLINE)) {
            retObservable = observable
                    .flatMap((info) -> saveIfValid(key, info))
                    .onErrorResumeNext(e -> fallbackOnError(data, e));

        } else {
            T value = converter.fromJson(data.data);
            retObservable = rx.Observable.just(value);
        }
        return retObservable;
    }

    public Observable<T> fromCachedData(String key, TimeStampedData data) {
        Observable<T> retObservable;

        // Age is not checked here; a missing entry completes without emitting anything.
        if (data.data == null) {
            retObservable = rx.Observable.empty();
        } else {
            T value = converter.fromJson(data.data);
            retObservable = rx.Observable.just(value);
        }
        return retObservable;
    }

    public Observable<T> saveIfValid(String key, T info) {
        Observable<T> retObservable;

        if (info.isValid()) {
            retObservable = save(key, info);
        } else {
            // Invalid values are still emitted to the caller but never overwrite the stored copy.
            retObservable = rx.Observable.just(info);
        }

        return retObservable;

    }

    public Observable<T> fallbackOnError(TimeStampedData data, Throwable throwable) {
        Observable<T> retObservable;

        // With no stored JSON, or stored data the predicate rejects for OFFLINE, the original
        // throwable is re-emitted unchanged.
        if (data.data == null || dataValidityPredicate.test(data.saveTime, DataReadingMode.OFFLINE)) {
            retObservable = rx.Observable.error(throwable);
        } else {
            T value = converter.fromJson(data.data);
            retObservable = rx.Observable.just(value);
        }
        return retObservable;
    }

    public Observable<T> get(String key, Observable<T> observable) {
        String logMessage = "get() called with key = [" + key + "], observable = [" + observable + "]";
        // defaultIfEmpty turns a missing key into an entry with null data and saveTime 0, so a
        // missing key still reaches loadOrFallback and triggers a load.
        return cacheHelper.get(key)
                .share()
                .defaultIfEmpty(new TimeStampedData())
                .flatMap(data -> loadOrFallback(observable, key, data));
    }

    public Observable<T> getWithoutValidity(@NonNull String key) {
        return cacheHelper.get(key)
                .share()
                .defaultIfEmpty(new TimeStampedData())
                .flatMap(data -> fromCachedData(key, data));
    }

    public Observable<T> save(String key, T data) {
        String logMessage = "save() called with key = [" + key + "], data = [" + data + "]";
        // The save time is read from currentTime at the moment of saving; whatever
        // cacheHelper.save emits is replaced by the original value.
        return cacheHelper.save(key, new TimeStampedData(currentTime.now(), converter.toJson(data)))
                .map(saved -> data);
    }

    @FunctionalInterface
    public interface CachePredicate<T> {
        boolean test(T t, @DataReadingMode int mode);
    }

    public @interface DataReadingMode {
        int ONLINE = 0;
        int OFFLINE = 1;
    }


    public interface DataWithValidationInfo {
        boolean isValid();
    }

    @ToString
    public static class TimeStampedData {
        public long saveTime;
        public String data;

        public TimeStampedData() {
        }

        public TimeStampedData(long saveTime, String data) {
            this.saveTime = saveTime;
            this.data = data;
        }
    }

    public interface CurrentTime {
        long now();
    }
}
