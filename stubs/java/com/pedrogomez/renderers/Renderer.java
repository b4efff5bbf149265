// Stand-in for com.github.pedrovgs:renderers (not served): Renderer, the view holder logic of one item kind.
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates, sets up and renders the view of one content item. RendererBuilder keeps one prototype
 * per kind and copies it for each new view.
 */
public abstract class Renderer<T> implements Cloneable {

    private View rootView;
    private T content;

    /**
     * Creates the view for the content: inflate, setUpView, hookListeners.
     */
    public void onCreate(T content, LayoutInflater layoutInflater, ViewGroup parent) {
        this.content = content;
        this.rootView = inflate(layoutInflater, parent);
        if (rootView == null) {
            throw new IllegalStateException("Renderer instances have to return a not null view in inflateView method");
        }
        this.rootView.setTag(this);
        setUpView(rootView);
        hookListeners(rootView);
    }

    /**
     * Binds a recycled view to other content.
     */
    public void onRecycle(T content) {
        this.content = content;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView != null ? rootView.getContext() : null;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    protected abstract void setUpView(View rootView);

    protected abstract void hookListeners(View rootView);

    protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    public abstract void render();

    /**
     * A fresh copy of this prototype, without view or content.
     */
    @SuppressWarnings("unchecked")
    public Renderer<T> copy() {
        try {
            Renderer<T> copy = (Renderer<T>) clone();
            copy.rootView = null;
            copy.content = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("All your renderers should be cloneable.", e);
        }
    }
}
