/*
 * Pairs a share target with the message it should send, so a callback gets both at once and can
 * show the share later.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.app.Activity;

import androidx.annotation.NonNull;

import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.item.ItemShare;

public class ItemShareMessage {
    @NonNull
    public final ItemShare itemShare;
    @NonNull
    public final ShareMessage shareMessage;

    public ItemShareMessage(@NonNull ItemShare itemShare, @NonNull ShareMessage shareMessage) {
        this.itemShare = itemShare;
        this.shareMessage = shareMessage;
    }

    /**
     * The activity is only needed at show time, so it is not stored here.
     */
    public void show(@NonNull Activity activity) {
        itemShare.show(activity, shareMessage);
    }
}
