/*
 * Keeps one Context in a final field set at construction.
 */
package app.location.services.core;

import android.content.Context;

public class ContextHolder {

    public final Context context;

    public ContextHolder(Context newContext) {
        context = newContext;
    }

}
