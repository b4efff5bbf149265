/*
 * Flushes the shared CacheManager as a background network task: start only constructs a task
 * around the given context, and onHandleTask later passes getContext() to CacheManager's flush.
 */
package com.instabug.library.network.worker.flush;

import android.content.Context;

import com.instabug.library.CacheManager;
import com.instabug.library.network.BaseNetworkTask;

public class CacheFlushTask extends BaseNetworkTask {

    public CacheFlushTask(Context context) {
        super(context);
    }

    /**
     * Keeps no reference to the task it creates.
     */
    public static void start(Context context) {
        new CacheFlushTask(context);
    }

    @Override
    public void onTaskCancelled() {

    }

    @Override
    public void onTaskFinished() {

    }

    @Override
    public void onHandleTask() throws Exception {
        flushCache();
    }

    private void flushCache() {
        CacheManager.getInstance().flush(getContext());
    }

}
