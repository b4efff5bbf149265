// Stand-in for com.github.pedrovgs:renderers (not served): RVRendererAdapter, a RecyclerView adapter rendering items through a RendererBuilder.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {

    private final RendererBuilder<T> rendererBuilder;
    private AdapteeCollection<T> collection;

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
        this(rendererBuilder, new ListAdapteeCollection<T>());
    }

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    public T getItem(int position) {
        return collection.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        rendererBuilder.withParent(viewGroup);
        rendererBuilder.withLayoutInflater(LayoutInflater.from(viewGroup.getContext()));
        rendererBuilder.withViewType(viewType);
        RendererViewHolder viewHolder = rendererBuilder.buildRendererViewHolder();
        if (viewHolder == null) {
            throw new NullRendererBuiltException("RendererBuilder have to return a not null viewHolder");
        }
        return viewHolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RendererViewHolder viewHolder, int position) {
        T content = getItem(position);
        Renderer<T> renderer = viewHolder.getRenderer();
        if (renderer == null) {
            throw new NullRendererBuiltException("RendererBuilder have to return a not null renderer");
        }
        renderer.setContent(content);
        updateRendererExtraValues(content, renderer, position);
        renderer.render();
    }

    public boolean add(T element) {
        return collection.add(element);
    }

    public boolean remove(Object element) {
        return collection.remove(element);
    }

    public boolean addAll(Collection<? extends T> elements) {
        return collection.addAll(elements);
    }

    public boolean removeAll(Collection<?> elements) {
        return collection.removeAll(elements);
    }

    public void clear() {
        collection.clear();
    }

    public void setCollection(AdapteeCollection<T> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The AdapteeCollection configured can't be null");
        }
        this.collection = collection;
    }

    protected AdapteeCollection<T> getCollection() {
        return collection;
    }

    /**
     * Called on every bind before render: lets subclasses hand extra values to the renderer.
     */
    protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
    }

    public static class NullRendererBuiltException extends RuntimeException {
        public NullRendererBuiltException(String message) {
            super(message);
        }
    }
}
