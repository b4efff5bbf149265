/*
 * Lifecycle contract for gallery presenters: attach a view with setView, then drive it through
 * resume, pause and destroy.
 */
package pl.lordator.android.lib.gallery.presentation.presenter;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.gallery.presentation.view.UiView;

public interface Presenter<V extends UiView, M extends Gallery> {

    void destroy();

    void pause();

    void resume();

    void setView(@NonNull V uiView);
}
