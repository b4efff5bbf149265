// Stand-in for com.github.pedrovgs:renderers (not served): RendererBuilder, picks and copies the prototype Renderer for each item.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds one prototype Renderer per kind. getPrototypeClass names the kind for an item; its index
 * among the prototypes is the RecyclerView view type.
 */
public abstract class RendererBuilder<T> {

    private final List<Renderer<? extends T>> prototypes = new ArrayList<>();

    private T content;
    private ViewGroup parent;
    private LayoutInflater layoutInflater;
    private Integer viewType;

    public RendererBuilder() {
    }

    public RendererBuilder(Collection<? extends Renderer<? extends T>> prototypes) {
        setPrototypes(prototypes);
    }

    public void setPrototypes(Collection<? extends Renderer<? extends T>> prototypes) {
        if (prototypes == null) {
            throw new IllegalArgumentException("The prototypes collection used to initialize the RendererBuilder can't be null");
        }
        this.prototypes.clear();
        this.prototypes.addAll(prototypes);
    }

    /**
     * Adds one prototype after those already held.
     */
    public RendererBuilder<T> withPrototype(Renderer<? extends T> renderer) {
        if (renderer == null) {
            throw new IllegalArgumentException("RendererBuilder can't use a null Renderer<T> instance as prototype");
        }
        this.prototypes.add(renderer);
        return this;
    }

    public List<Renderer<? extends T>> getPrototypes() {
        return prototypes;
    }

    /**
     * The Renderer class that shows the given item.
     */
    protected abstract Class getPrototypeClass(T content);

    public RendererBuilder<T> withContent(T content) {
        this.content = content;
        return this;
    }

    public RendererBuilder<T> withParent(ViewGroup parent) {
        this.parent = parent;
        return this;
    }

    public RendererBuilder<T> withLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        return this;
    }

    public RendererBuilder<T> withViewType(Integer viewType) {
        this.viewType = viewType;
        return this;
    }

    /**
     * View type of an item: the index of its prototype.
     */
    public int getItemViewType(T content) {
        Class prototypeClass = getPrototypeClass(content);
        return getItemViewType(prototypeClass);
    }

    public int getViewTypeCount() {
        return prototypes.size();
    }

    private int getItemViewType(Class prototypeClass) {
        int index = 0;
        for (Renderer<? extends T> prototype : prototypes) {
            if (prototype.getClass().equals(prototypeClass)) {
                return index;
            }
            index++;
        }
        throw new PrototypeNotFoundException(
                "Review your RendererBuilder implementation, you are returning one prototype class not found in prototypes collection");
    }

    /**
     * A new holder for the view type set with withViewType: a copy of its prototype, created in
     * the parent set with withParent.
     */
    @SuppressWarnings("unchecked")
    public RendererViewHolder buildRendererViewHolder() {
        if (viewType == null || parent == null || layoutInflater == null) {
            throw new IllegalStateException("RendererBuilder needs a view type, a parent and a layout inflater");
        }
        Renderer renderer = prototypes.get(viewType).copy();
        renderer.onCreate(null, layoutInflater, parent);
        return new RendererViewHolder(renderer);
    }

    /**
     * A new Renderer created for the content set with withContent.
     */
    @SuppressWarnings("unchecked")
    public Renderer<T> build() {
        if (content == null || parent == null || layoutInflater == null) {
            throw new IllegalStateException("RendererBuilder needs content, a parent and a layout inflater");
        }
        // No convert view is held here, so build() always copies a new Renderer; the real
        // RendererBuilder reuses the Renderer tagged on a matching convert view through onRecycle.
        Renderer<T> renderer = (Renderer<T>) prototypes.get(getItemViewType(content)).copy();
        renderer.onCreate(content, layoutInflater, parent);
        return renderer;
    }

    public static class PrototypeNotFoundException extends RuntimeException {
        public PrototypeNotFoundException(String message) {
            super(message);
        }
    }
}
