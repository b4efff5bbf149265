/*
 * Watches a RecyclerView and tells the rectangle and native ad providers which ad rows are near
 * the screen, so they can cache those ads ahead of time. Scrolling adds up vertical distance, and
 * once it passes a threshold notifyAdProvider collects the DfpAdModel and NativeAdModel items in a
 * window around the visible rows. Going idle, or becoming visible, runs the providers' pending ad
 * requests through a shared LifecycleAdProviderList. destroy drops the RecyclerView, after which
 * notifyAdProvider does nothing.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;
import pl.lordator.android.lib.toolkit.basic.L;

public class AdOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Used on both sides of the visible range: with rows 10 to 13 visible, rows 6 to 17 are
     * scanned.
     */
    public final static int ITEMS_TO_CACHE_AFTER_LAST_VISIBLE_ITEM = 4;
    public final LifecycleAdProviderList lifecycleAdProviderList;

    @Nullable
    public NativeAdProvider nativeAdProvider;
    public DfpAdProvider rectangleAdProvider;
    public RecyclerView recyclerView;
    public int minScrollDistance;
    /**
     * Starts far above any threshold, so the first onScrolled call triggers notifyAdProvider at
     * once; later counts restart from 0.
     */
    public int totalDistanceScrolled = Integer.MAX_VALUE / 2;
    public boolean scrollStateDragging = false;

    public AdOnScrollListener(@NonNull DfpAdProvider rectangleAdProvider, @Nullable NativeAdProvider nativeAdProvider, RecyclerView recyclerView) {
        this.rectangleAdProvider = rectangleAdProvider;
        this.nativeAdProvider = nativeAdProvider;
        this.recyclerView = recyclerView;
        this.lifecycleAdProviderList = new LifecycleAdProviderList(rectangleAdProvider, nativeAdProvider);
        this.minScrollDistance = getMinScrollDistance(recyclerView);
    }

    public AdOnScrollListener(@NonNull DfpAdProvider rectangleAdProvider, RecyclerView recyclerView) {
        this(rectangleAdProvider, null, recyclerView);
    }

    /**
     * The threshold is eight times the platform touch slop for this view's context.
     */
    private int getMinScrollDistance(RecyclerView recyclerView) {
        return ViewConfiguration.get(recyclerView.getContext())
                .getScaledTouchSlop() * 8;
    }

    private boolean isTitleEqual(String actualTitle, int expectedHashCode) {
        return actualTitle != null && actualTitle.hashCode() == expectedHashCode;
    }

    private void notifyAdProvider() {
        // Nothing is cached until the user has dragged at least once; scrollStateDragging is set
        // to true only in onScrollStateChanged.
        if (recyclerView != null && scrollStateDragging &&
                recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            try {
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The lower bound can be negative near the top of the list; that is harmless
                // because the loop index starts at 0.
                int firstItemToCache = firstVisibleItemPosition - ITEMS_TO_CACHE_AFTER_LAST_VISIBLE_ITEM;
                int lastItemToCache = lastVisibleItemPosition + ITEMS_TO_CACHE_AFTER_LAST_VISIBLE_ITEM;
                PlayerRvRendererAdapter adapter = (PlayerRvRendererAdapter) recyclerView.getAdapter();

                List<DfpAdModel> dfpAdModelsInRange = new ArrayList<>();
                List<NativeAdModel> nativeAdModelList = new ArrayList<>();
                // Every adapter position is visited, but only those inside the cache window are
                // read.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (lastItemToCache >= i && i >= firstItemToCache) {
                        BaseSneakPeekModel item = (BaseSneakPeekModel) adapter.getItem(i);
                        String title = item.getTitle();
                        // Items are told apart by comparing the hash of their title with each
                        // model's constant, then cast to that model type.
                        if (isTitleEqual(title, DfpAdModel.ADVERTISEMENT_TITLE_HASH_CODE)) {
                            dfpAdModelsInRange.add((DfpAdModel) item);
                        } else if (isTitleEqual(title, NativeAdModel.NATIVE_ADVERTISEMENT_TITLE_HASH_CODE)) {
                            nativeAdModelList.add((NativeAdModel) item);
                        }
                    }
                }
                // Called even with an empty list, so the rectangle provider always receives the
                // current window's result.
                rectangleAdProvider.cacheAds(dfpAdModelsInRange);
                if (nativeAdProvider != null) {
                    nativeAdProvider.cacheAds(nativeAdModelList);
                }
            } catch (Exception e) {
                L.e("failed to add new ads to lists provider", e);
            }
        }
    }

    public void destroy() {
        lifecycleAdProviderList.destroy();
        // With recyclerView null, later scroll or visibility callbacks no longer trigger caching.
        recyclerView = null;
    }

    @Nullable
    public NativeAdProvider getNativeAdProvider() {
        return nativeAdProvider;
    }

    public DfpAdProvider getRectangleAdProvider() {
        return rectangleAdProvider;
    }

    /**
     * Hiding the view does nothing here; only becoming visible refreshes the cache, renders, and
     * runs pending requests, in that order.
     */
    public void handleVisibilityChange(boolean isVisible) {
        if (isVisible) {
            notifyAdProvider();
            lifecycleAdProviderList.render();
            lifecycleAdProviderList.executePendingAdRequests();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                scrollStateDragging = true;
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // Pending requests wait until scrolling stops.
                lifecycleAdProviderList.executePendingAdRequests();
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        totalDistanceScrolled += dy;
        // Checks the absolute value so that upward scrolling (negative dy) also counts toward the
        // threshold.
        if (Math.abs(totalDistanceScrolled) >= minScrollDistance) {
            totalDistanceScrolled = 0;
            notifyAdProvider();
        }
    }
}
