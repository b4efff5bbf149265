/*
 * Opens an email compose screen through a chooser, with the share title as subject and the link as
 * body.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import pl.lordator.lib.share.ShareMessage;

public class EmailShare implements ItemShare {
    public static final String MAIl_TO = "mailto";
    public static final String EMPTY = "";

    @Override
    public void show(@NonNull Activity context, @NonNull ShareMessage message) {
        // ACTION_SENDTO with a mailto URI restricts candidates to apps that handle email
        // addresses.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(MAIl_TO, EMPTY, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, message.getTitle());
        emailIntent.putExtra(Intent.EXTRA_TEXT, message.getLink());
        // The link doubles as the chooser's title; if nothing resolves, no screen is started.
        Intent intent = Intent.createChooser(emailIntent, message.getLink());
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public String getType() {
        return Type.EMAIL_SHARE;
    }
}
