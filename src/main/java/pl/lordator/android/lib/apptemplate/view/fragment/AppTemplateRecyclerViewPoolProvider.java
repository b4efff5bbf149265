/*
 * Supplies one RecycledViewPool that several lists can share. The pool raises the holder limit to
 * 400 for view types 0 through 11. It refuses holders whose renderer is a video or ad renderer, so
 * those views are created again instead of being reused. Two counters track how many holders sit
 * in the pool and the highest count seen above 10.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;

/*
Shared view pool that never pools holders of video and ad renderers (heavy views to render).
 */
public class AppTemplateRecyclerViewPoolProvider implements RecyclerViewPoolProvider {

    public static final int MAX_CACHE_SIZE = 400;
    /**
     * Only types 0 to 11 get the raised limit in the loop below; any other type number keeps the
     * pool's default limit.
     */
    public static final int TOTAL_VIEW_TYPE_COUNT = 12;

    public RecyclerView.RecycledViewPool recycledViewPool;

    public AppTemplateRecyclerViewPoolProvider() {
        recycledViewPool = new RecyclerView.RecycledViewPool() {

            // Highest holderCount seen, recorded only once the count is above 10.
            public int maxHolderCount = 0;
            public int holderCount = 0;

            @Override
            public RecyclerView.ViewHolder getRecycledView(int viewType) {
                RecyclerView.ViewHolder holder = super.getRecycledView(viewType);
                // The count drops only when a holder was actually taken, so asking an empty pool
                // leaves it unchanged.
                if (holder != null) {
                    holderCount--;
                }

                return holder;
            }

            @Override
            public void putRecycledView(RecyclerView.ViewHolder holder) {

                if (holder instanceof RendererViewHolder) {
                    Renderer renderer = ((RendererViewHolder) holder).getRenderer();

                    if ((renderer instanceof NewsVideoRenderer) || (renderer instanceof DfpAdRenderer) || (renderer instanceof NativeAdRenderer)) {
                        // Returning before super drops the holder entirely, so it is neither
                        // pooled nor counted.
                        return;
                    }

                }

                holderCount++;
                // Example: counts 9 and 10 leave the maximum at 0, and 11 then sets it to 11; it
                // never falls when holders are taken out.
                if (holderCount > 10 && holderCount > maxHolderCount) {
                    maxHolderCount = holderCount;
                }

                super.putRecycledView(holder);
            }
        };
        for (int i = 0; i < TOTAL_VIEW_TYPE_COUNT; i++) {
            recycledViewPool.setMaxRecycledViews(i, MAX_CACHE_SIZE);
        }
    }

    @Override
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        return recycledViewPool;
    }
}
