package app.communication.task;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.communication.ResponseVerifier;
import app.communication.ResultCallback;
import app.player.ui.MainThreadExecutor;

import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.exception.FidgetException;

public abstract class ResultTask<I, R> {

    public static final String logTag =
              "PLAYER " + ResultTask.class.getSimpleName();

    /** Receives the result on the main thread */
    public ResultCallback<R> callback;
    public I input;

    /** Time at which the execution started, in milliseconds */
    public long startTime;

    /** Time from the start of the execution until the result, in milliseconds */
    public int durationMs;

    /**
     * Performs the request. Async tasks return null and deliver their result through onResult().
     */
    public abstract R execute(@NonNull I param) throws IOException;

    /**
     * Async tasks are executed on the calling thread and report their result themselves.
     */
    public boolean isAsync() {
        return false;
    }

    /**
     * Verifies the response and delivers it to the callback on the main thread.
     *
     * @param response the response object holding the results.
     */
    public void onResult(R response) {
        // startTime is set by RequestExecutor.executeAsync.
        durationMs = (int) (System.currentTimeMillis() - startTime);
        try {
            // Verification failures become onFail. IOException maps to NETWORK_ERROR and
            // FidgetException to its own type.
            new ResponseVerifier<R>().verify(response);
        } catch (IOException e) {
            onFail(e, ErrorType.NETWORK_ERROR);
            return;
        } catch (FidgetException e) {
            onFail(e, e.errorType);
            return;
        } catch (Exception e) {
            onFail(e, ErrorType.UNKNOWN);
            return;
        }
        new MainThreadExecutor().handler.post(new SuccessNotifier(this, response));
    }


    public void onFail(Throwable throwable, ErrorType errorType) {
        Log.e(logTag, "", throwable);
        // The message may be null when the throwable has none.
        onFail(errorType, throwable.getMessage());
    }

    public void onFail(final ErrorType errorType, final String message) {
        Log.e(logTag, errorType + ": " + message);
        new MainThreadExecutor().handler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is checked on the main thread, so one cleared before this runs gets
                // nothing.
                if (callback != null) {
                    callback.onFail(errorType, message);
                }
            }
        });
    }
}
