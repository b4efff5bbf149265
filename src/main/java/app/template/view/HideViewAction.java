/*
 * Singleton Consumer that hides a View by setting visibility 8, which is View.GONE, so the view
 * also stops taking layout space.
 */
package app.template.view;

import android.view.View;

import com.annimon.stream.function.Consumer;

public final class HideViewAction implements Consumer {

    public static final HideViewAction INSTANCE = new HideViewAction();

    private HideViewAction() {
    }

    @Override
    public final void accept(Object it) {
        ((View) it).setVisibility(8);
    }
}
