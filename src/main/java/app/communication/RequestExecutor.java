/*
 * Runs a ResultTask and routes its outcome. Tasks reporting isAsync run on the calling thread and
 * deliver their own result later. The rest run on a new thread, and whatever they return is passed
 * to onResult.
 */
package app.communication;

import java.io.IOException;

import app.communication.task.ResultTask;
import pl.lordator.player.communication.ErrorType;

public class RequestExecutor {

    public void execute(final ResultTask task) {
        if (task.isAsync()) {
            executeAsync(task);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    executeAsync(task);
                }
            }).start();
        }
    }

    public void executeAsync(ResultTask task) {
        task.startTime = System.currentTimeMillis();
        Object result = null;
        try {
            // IOException maps to NETWORK_ERROR and any other exception to UNKNOWN, and a failure
            // never reaches onResult.
            result = task.execute(task.input);
        } catch (IOException e) {
            task.onFail(e, ErrorType.NETWORK_ERROR);
            return;
        } catch (Exception e) {
            task.onFail(e, ErrorType.UNKNOWN);
            return;
        }
        if (!task.isAsync()) {
            task.onResult(result);
        }
    }
}
