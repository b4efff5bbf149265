/*
 * Shared click listener that ignores every click, usable wherever a non-null View.OnClickListener
 * is required.
 */
package app.click;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public void onClick(View v) {
        // no operation
    }
}
