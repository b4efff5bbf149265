package pl.lordator.lib.share.item;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import g.e.h0.g_2;

import pl.lordator.lib.share.ShareMessage;

public class FacebookShare implements ItemShare {

    @Override
    public void show(@NonNull Activity context, @NonNull ShareMessage message) {
        // Only the link reaches the shared content. The title is read but not passed on.
        g_2 shareDialog = new ShareDialog(context);
        ShareLinkContent.b linkContentBuilder = new ShareLinkContent.b();
        message.getTitle();
        Log.w("ShareLinkContent$b", "This method does nothing. ContentTitle is deprecated in Graph API 2.9.");
        linkContentBuilder.a = Uri.parse(message.getLink());
        shareDialog.showImpl(new ShareLinkContent(linkContentBuilder, null), g_2.e);
    }

    @Override
    public String getType() {
        return Type.FACEBOOK_SHARE;
    }
}
