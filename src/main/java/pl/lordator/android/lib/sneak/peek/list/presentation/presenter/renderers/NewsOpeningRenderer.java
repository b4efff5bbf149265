/*
 * Holds the article-open and share callbacks and an analytics tracker for the news renderers,
 * injected together through setUp. cleanUp drops the open callback and the tracker.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.View;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

import rx.functions.Action1;
import rx.functions.Action2;

public abstract class NewsOpeningRenderer<V extends View, T extends BaseSneakPeekModel> extends BaseRenderer<T> {

    public Tracker tracker;

    public Action2<V, T> openArticle;
    public Action1<T> shareArticle;

    @Override
    public void cleanUp() {
        openArticle = null;
        tracker = null;
    }

    /**
     * Subclass click handlers call openArticle without a null check, so setUp must run before
     * clicks arrive.
     */
    public void setUp(Action2<V, T> openArticle, Action1<T> shareArticle, Tracker tracker) {
        this.openArticle = openArticle;
        this.shareArticle = shareArticle;
        this.tracker = tracker;
    }
}
