package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * MainThread (UI Thread) implementation based on a {@link Scheduler}
 * which will execute actions on the Android UI thread
 */
@Singleton
public class UiExecutor implements PostExecutionThread {

    @Inject
    public UiExecutor() {}

    @Override
    public Scheduler getScheduler() {
        // Delivers results on the Android main thread, so subscriber callbacks may touch views.
        return AndroidSchedulers.mainThread();
    }

}
