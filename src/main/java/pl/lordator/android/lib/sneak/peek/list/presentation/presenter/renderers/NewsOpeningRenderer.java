package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.View;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

import q.p.b;
import q.p.c;

/**
 * Holds the callbacks and tracker injected through setUp. setUp must run before any click or
 * share, because the handlers invoke these fields directly.
 */
public abstract class NewsOpeningRenderer<V extends View, T extends BaseSneakPeekModel> extends BaseRenderer<T> {

    public Tracker tracker;

    public c<V, T> openArticle;
    public b<T> shareArticle;

    @Override
    public void cleanUp() {
        openArticle = null;
        tracker = null;
    }

    public void setUp(c<V, T> openArticle, b<T> shareArticle, Tracker tracker) {
        this.openArticle = openArticle;
        this.shareArticle = shareArticle;
        this.tracker = tracker;
    }
}
