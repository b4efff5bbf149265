/*
 * Stores the push token as a single string under the PUSH_TOKEN key, using the preference logic
 * inherited from StringStorage.
 */
package pl.lordator.lib.push.api.internal;

import android.content.Context;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class TokenStorage extends StringStorage {
    public static final String TOKEN_KEY = "PUSH_TOKEN";
    @Inject
    public TokenStorage(Context context) {
        super(context, TOKEN_KEY);
    }
}
