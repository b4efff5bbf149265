package app.communication;

import androidx.annotation.NonNull;

import pl.lordator.player.communication.ErrorType;

/**
 * Outcome listener of a ResultTask. Both methods are posted through MainThreadExecutor.
 */
public interface ResultCallback<T> {

    /**
     * Called on UI thread when the data was successfully retrieved
     */
    void onSuccess(@NonNull T result);

    /**
     * Called on UI thread when task failed
     *
     * @param errorType type of the failure
     * @param errorMessage may be null
     */
    void onFail(ErrorType errorType, String errorMessage);
}
