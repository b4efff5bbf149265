package pl.lordator.android.lib.toolkit.basic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * Utility class to avoid repetitive code related to the rxjava util.
 */
public final class RxUtil {

  public static final int MAX_RETRY_COUNT = 3;

  public static final int REQUEST_TIMEOUT = 5;

  @Retention(RetentionPolicy.SOURCE)
  public @interface SchedulerDef {

  }

  public static final int DEFAULT = 1;

  public static final int MAIN = 2;

  public static final int BACKGROUND = 3;

  /**
   * Util for only background threads. So works in background, not returns value at main thread. Use to not actually
   * return data but switch the thread.
   *
   * @param <T> - value type.
   * @return RX Transformer.
   */
  public static <T> Observable.Transformer<T, T> applyBackgroundSchedulers() {
    // Observing on io as well keeps downstream operators and the subscriber off the main thread.
    // This suits work whose result is not handed to the UI.
    return observable -> observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
  }

  /**
   * Util for main thread. So subscribes and returns at main thread.
   *
   * @param <T> - value type.
   * @return RX Transformer.
   */
  public static <T> Observable.Transformer<T, T> applyMainScheduler() {
    return observable -> observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Retries subscription when error thrown, for up to 3 times, with a timeout.
   *
   * @param <T> - value type.
   * @return RX Transformer.
   */
  public static <T> Observable.Transformer<T, T> applyRetries() {
    return RxUtil::retryWithTimeout;
  }

  /**
   * Util for standard operation of rx schedulers. So works in background, returns at main thread.
   *
   * @param <T> - value type.
   * @return RX Transformer.
   */
  public static <T> Observable.Transformer<T, T> applySchedulers() {
    return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Returns standard retry with timeout.
   *
   * @return RX Transformer.
   */
  public static <T> Observable<T> retryWithTimeout(final Observable<T> observable) {
    // The timeout wraps the retried sequence, not each attempt. Its 5 seconds run across all
    // attempts together until an item arrives, and again between later items.
    return observable.retry(MAX_RETRY_COUNT).timeout(REQUEST_TIMEOUT, TimeUnit.SECONDS);
  }

}
