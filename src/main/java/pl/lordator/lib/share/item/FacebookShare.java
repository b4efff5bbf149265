/*
 * Shares the message link through the Facebook SDK ShareDialog attached to the given activity.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import com.facebook.internal.FacebookDialogBase;

import pl.lordator.lib.share.ShareMessage;

public class FacebookShare implements ItemShare {

    @Override
    public void show(@NonNull Activity context, @NonNull ShareMessage message) {
        // A new dialog is created on each call and bound to this activity, which it uses to
        // display the share screen.
        FacebookDialogBase<ShareContent, Sharer.Result> shareDialog = new ShareDialog(context);
        ShareLinkContent.Builder linkContentBuilder = new ShareLinkContent.Builder();
        message.getTitle();
        Log.w("ShareLinkContent$b", "This method does nothing. ContentTitle is deprecated in Graph API 2.9.");
        // The link is the only field put into the content; Uri.parse turns the string into the
        // content URL.
        linkContentBuilder.setContentUrl(Uri.parse(message.getLink()));
        shareDialog.show(linkContentBuilder.build());
    }

    @Override
    public String getType() {
        return Type.FACEBOOK_SHARE;
    }
}
