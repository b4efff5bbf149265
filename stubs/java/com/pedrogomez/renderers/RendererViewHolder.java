// Stand-in for com.github.pedrovgs:renderers (not served): RendererViewHolder, a RecyclerView holder carrying its Renderer.
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

public class RendererViewHolder extends RecyclerView.ViewHolder {

    private final Renderer renderer;

    public RendererViewHolder(Renderer renderer) {
        super(renderer.getRootView());
        this.renderer = renderer;
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
