/*
 * Lets one part of the app publish a text size factor and another part receive it, through an
 * injected LocalBroadcastManager. Senders call sendTextSizeFactor, which broadcasts an intent
 * carrying the factor. A receiver calls register with a listener. onReceive then passes each
 * matching intent's factor to that listener, until unregister detaches it.
 */
package pl.lordator.android.lib.article.presentation.view.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

public class TextSizeBroadcast extends BroadcastReceiver {

    public static final String ACTION_NAME = "text_size_action";
    public static final String KEY_TEXT_SIZE_FACTOR = "text_size_factor";

    @NonNull public final LocalBroadcastManager localBroadcastManager;
    /**
     * Set by register and cleared by unregister; onReceive drops the broadcast while it is null.
     */
    @Nullable public OnTextSizeListener onTextSizeListener;

    @Inject
    public TextSizeBroadcast(@NonNull final LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (null != onTextSizeListener) {
            // A missing extra reads as 0, so an intent without the key looks like a factor of 0.
            onTextSizeListener.onTextSizeFactorChanged(intent.getIntExtra(KEY_TEXT_SIZE_FACTOR, 0));
        }
    }

    public void register(@NonNull final OnTextSizeListener onTextSizeListener) {
        // The listener is stored before registering, so it is in place by the time a broadcast can
        // reach onReceive.
        this.onTextSizeListener = onTextSizeListener;
        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_NAME));
    }

    /**
     * Only the annotation limits factor to -3..3; the value is put into the intent unchanged.
     */
    public void sendTextSizeFactor(@IntRange(from = -3, to = 3) final int factor) {
        final Intent intent = new Intent(ACTION_NAME);
        intent.putExtra(KEY_TEXT_SIZE_FACTOR, factor);
        localBroadcastManager.sendBroadcast(intent);
    }

    public void unregister() {
        // The listener is cleared first, so onReceive drops any broadcast that still arrives.
        onTextSizeListener = null;
        localBroadcastManager.unregisterReceiver(this);
    }

    public interface OnTextSizeListener {
        void onTextSizeFactorChanged(@IntRange(from = -3, to = 3) final int factor);
    }

}
