/*
 * Opens a messaging screen through a view intent carrying the link as the prefilled body; the
 * title is not sent.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.lib.share.ShareMessage;

public class SmsShare implements ItemShare {

    public static final String SMS_TYPE = "vnd.android-dir/mms-sms";
    public static final String SMS_BODY = "sms_body";

    @Override
    public void show(@NonNull Activity context, @NonNull ShareMessage message) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(SMS_TYPE);
        intent.putExtra(SMS_BODY, message.getLink());
        // With no activity for this MIME type, the tap has no effect.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public String getType() {
        return Type.SMS_SHARE;
    }
}
