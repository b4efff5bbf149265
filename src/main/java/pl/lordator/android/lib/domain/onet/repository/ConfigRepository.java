package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Config;

import rx.Observable;

/**
 * Contract to define {@link Config} operations.
 *
 * @see Config
 */
public interface ConfigRepository {

    /**
     * Returns a Deferred of Config.
     *
     * @see #config(boolean)
     */
    @NonNull
    Observable<Config> config();

    /**
     * Returns a Deferred of Config.
     *
     * @param refresh whether the Config should be refreshed
     */
    @NonNull
    Observable<Config> config(boolean refresh);

    /**
     * Returns time elapsed since last downloading config.
     *
     * @return time elapsed since last config download.
     */
    Observable<Integer> timeElapsedSinceLastConfigDownload();
}
