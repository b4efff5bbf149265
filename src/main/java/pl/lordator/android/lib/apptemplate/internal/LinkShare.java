/*
 * Shares a URL through the system share sheet. Both overloads end in the three-argument
 * startIntent, which wraps an ACTION_SEND text/plain intent in a chooser and catches the case
 * where no activity can handle it.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.toolkit.basic.L;

public class LinkShare {

  public static final String SHARE_INTENT_TYPE = "text/plain";

  public static final String TAG = LinkShare.class.getSimpleName();

  /**
   * Shares without a subject by passing null as the subject.
   */
  public static void startIntent(@NonNull final Context context,
                                 @Nullable String urlToShare) {
    startIntent(context, null, urlToShare);
  }

  public static void startIntent(@NonNull final Context context,
                                 @Nullable final String subject,
                                 @Nullable final String urlToShare) {

    // A null or empty URL returns without starting anything.
    if(!TextUtils.isEmpty(urlToShare)) {
      final Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType(SHARE_INTENT_TYPE);
      // A null subject is still put as an extra; only the URL is required.
      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
      intent.putExtra(Intent.EXTRA_TEXT, urlToShare);

      // ActivityNotFoundException is caught here, so the caller gets no error when nothing can
      // receive the share.
      try {
        context.startActivity(
          Intent.createChooser(intent, context.getString(R.string.apptemplate_action_share)));
      } catch (final ActivityNotFoundException e) {
        L.flow(TAG).e("ActivityNotFoundException", e);
      }
    }
  }
}
