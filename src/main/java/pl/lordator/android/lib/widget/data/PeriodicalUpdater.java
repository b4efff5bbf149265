/*
 * Runs as a WorkManager worker that refreshes news for every category used by a configured widget.
 * scheduleWidgetUpdates enqueues one unique periodic job under JOB_NAME, and stopAll cancels it.
 * Each doWork injects dependencies if needed and collects the distinct category ids. It then
 * starts one UpdateNews call per category and blocks until the combined stream is unsubscribed.
 * onStopped cancels that stream so the blocked doWork can return.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Periodically updates news for all widget categories, scheduled via WorkManager
 */
public class PeriodicalUpdater extends Worker {

  public static final String JOB_NAME = "app-widget-update";

  @Inject public UpdateNews updateNews;

  /**
   * Starts as an empty subscription, so onStopped never finds it null even before doWork has run.
   */
  public Subscription runningJob = Subscriptions.empty();

  @Inject public WidgetConfigStorage widgetConfigStorage;

  public PeriodicalUpdater(@NonNull final Context context, @NonNull final WorkerParameters params) {
    super(context, params);
  }

  /**
   * Fields are filled from the app component on the first run; a non-null updateNews marks the
   * worker as already injected, so the lookup is skipped.
   */
  private void lazyInit() {
    if (null == updateNews) {
      DI.obtain(getApplicationContext()).getAppComponent().inject(this);
    }
  }

  /**
   * Collecting into a set removes duplicates: three widgets on one category cause a single update.
   * No widgets gives an empty set, and the stream then completes at once.
   */
  @NonNull private Set<String> resolveCategories() {
    return Stream.of(widgetConfigStorage.allWidgets())
        .map(WidgetConfiguration::getCategoryId)
        .collect(Collectors.toSet());
  }

  /**
   * Schedules a periodic work request that will refresh widgets news
   *
   * @param context Android Context
   */
  public static void scheduleWidgetUpdates(@NonNull final Context context) {
    pl.lordator.android.lib.widget.WidgetConfiguration.RefreshingConfig refreshingConfig =
        DI.obtain(context)
            .getAppComponent()
            .widgetConfiguration()
            .getRefreshingConfig();

    // The interval is in seconds, and WorkManager raises any value below its 15-minute minimum to
    // that minimum.
    PeriodicWorkRequest periodicWorkRequest =
        new PeriodicWorkRequest.Builder(PeriodicalUpdater.class,
            refreshingConfig.getMinimumTimeBeforeRefreshing(),
            TimeUnit.SECONDS)
            .setConstraints(new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
            .build();

    try {
      // REPLACE cancels a job already queued under the same name, so repeated calls leave a single
      // job that uses the latest interval.
      WorkManager.getInstance(context)
          .enqueueUniquePeriodicWork(JOB_NAME, ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
    } catch (@NonNull IllegalStateException exception) {
      L.e("failed to schedule widget updates with status: " + exception.getLocalizedMessage());
    }
  }

  public static void stopAll(@NonNull final Context context) {
    try {
      WorkManager.getInstance(context)
          .cancelUniqueWork(JOB_NAME);
    } catch (@NonNull IllegalStateException exception) {
      L.e("failed to cancel widget worker with status: " + exception.getLocalizedMessage());
    }
  }

  @NonNull @Override public Result doWork() {
    lazyInit();

    // doWork waits until the subscription ends or is unsubscribed. Each category
    // update runs on the io scheduler. An error in one category ends the whole stream and is only
    // logged.
    final CountDownLatch finished = new CountDownLatch(1);
    runningJob = Observable.from(resolveCategories())
        .flatMap(categoriesId -> updateNews.updateNewsForCategory(categoriesId).subscribeOn(Schedulers.io()))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnUnsubscribe(finished::countDown)
        .subscribe(result -> { }, throwable -> L.e("Impossibru",
            throwable), () -> { });
    try {
      finished.await();
    } catch (InterruptedException exception) {
      runningJob.unsubscribe();
      Thread.currentThread().interrupt();
    }

    // Success is reported in every case, including after a logged error or an interruption.
    return Result.success();
  }

  /**
   * Unsubscribing triggers the doOnUnsubscribe countdown, which releases the await in doWork.
   */
  @Override public void onStopped() {
    runningJob.unsubscribe();
  }
}
