/*
 * The base every view interface here extends, so a presenter can report errors to any of its
 * views.
 */
package pl.lordator.android.lib.baseui.view;

import androidx.annotation.NonNull;

/**
 * The view side of a presenter. Presenters hand it the errors they meet; each view decides what
 * to show for them.
 */
public interface UiView {

    /**
     * Takes any object, so each view tells the kind of error apart itself.
     */
    void showError(@NonNull Object error);
}
