/*
 * Posted to the main thread by ResultTask.onResult to hand the verified result to the task's
 * callback, doing nothing if no callback is set.
 */
package app.communication.task;

public class SuccessNotifier implements Runnable {

    public final ResultTask task;
    public final Object result;

    public SuccessNotifier(ResultTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onSuccess(result);
        }
    }
}
