/*
 * Abstract presenter for a sneak peek list bound to SneakPeekListView. It holds an optional
 * Android context. Subclasses must implement refresh and the open, share and play actions. The
 * scroll callback does nothing unless a subclass overrides it.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;

public abstract class SneakPeekListPresenter extends BasePresenter<SneakPeekListView, BaseSneakPeekModel> {

    @Nullable
    public Context context;

    @Nullable
    public Context getContext() {
        return context;
    }

    public void setContext(@Nullable Context context) {
        this.context = context;
    }

    public abstract void refresh();

    public abstract void openDetail(@NonNull View anchor, SneakPeekListNavigation sneakPeekListNavigation, BaseSneakPeekModel sneakPeekModel);

    public abstract void shareDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel sneakPeek);

    public abstract void playAudioVideoStream(SneakPeekListNavigation navigation, SneakPeekVideoModel video);

    /**
     * Does nothing here, so scrolling triggers no loading unless a subclass overrides it.
     */
    public void sneakPeekListScrolled(int visibleItemsCount, int firstVisibleItem, int totalItemCount) {

    }
}
