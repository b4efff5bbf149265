/*
 * Loads the remote config on an executor thread and keeps the last received one in memory. fetch()
 * builds a request that includes whether the device is online, stores each emitted config, and on
 * failure logs the error and emits the stored config instead. get() returns that stored value
 * without fetching.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class FetchConfigController {
    public static final String TAG = "FetchConfigController";

    @Nullable
    public Config config;

    @NonNull
    public final GetConfig getConfig;

    @NonNull
    public final ThreadExecutor threadExecutor;

    @NonNull
    public Context context;

    @Inject
    public FetchConfigController(@NonNull Context context,
                          @NonNull ThreadExecutor threadExecutor,
                          @NonNull GetConfig getConfig) {
        this.context = context;
        this.threadExecutor = threadExecutor;
        this.getConfig = getConfig;
    }

    /**
     * A missing ConnectivityManager counts as connected; otherwise only an active network that
     * reports connected counts.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return true;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public Observable<Config> fetch() {
        // Connectivity is read when fetch() is called, not when the returned observable is
        // subscribed.
        return getConfig.bareObservable(new GetConfig.Request(1, isNetworkAvailable(context)))
                .subscribeOn(Schedulers.from(threadExecutor))
                .doOnNext(config -> {
                    L.flow(TAG);
                    this.config = config;
                })
                .onErrorReturn(throwable -> {
                    L.flow(TAG).e("Prefetch config", throwable);
                    return config;
                });
    }

    @Nullable
    public Config get() {
        return config;
    }
}
