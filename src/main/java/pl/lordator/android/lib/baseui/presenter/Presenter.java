package pl.lordator.android.lib.baseui.presenter;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.baseui.view.UiView;

import q.m_2;

/**
 * The on-demand variants exist only in BasePresenter, not in this interface.
 */
public interface Presenter<V extends UiView, M> {

    void destroy();

    void pause();

    void releaseOnDestroy(@NonNull m_2 subscription);

    void releaseOnPause(@NonNull m_2 subscription);

    void removeReleaseOnDestroy(@NonNull m_2 subscription);

    void removeReleaseOnPause(@NonNull m_2 subscription);

    void resume();

    void setView(@NonNull V view);

}
