/*
 * Lays over a RecyclerView a copy of the current section header and keeps it pinned at the top
 * while the list scrolls. attach adds two listeners. A data observer rebuilds the list of header
 * and end-of-section markers on onChanged. A scroll listener, on each scroll, parks every marker
 * off screen and then shows the last header above the first fully visible row. Header views come
 * from the adapter and sit in ChildWrapperView frames, which this layout adds as its children.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.R;

public class StickyHeaderLayout extends FrameLayout
{
    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The adapter must also implement StickyAdapter, and the RecyclerView must use a
     * LinearLayoutManager, because onScrolled casts to it. stickyItems stays empty until the
     * adapter reports onChanged.
     */
    public <T extends RecyclerView.Adapter & StickyAdapter> void attach(
        final RecyclerView recyclerView,
        final T adapter) {

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged() {
                // Clearing the list and removing every wrapper before the rescan drops header
                // views bound to the old data; only onChanged does this, not the item-range
                // notifications.
                stickyItems.clear();
                removeAllViews();

                reevaluateStickyPositions(adapter);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // NO_POSITION (-1) means no row is fully visible; no marker position is below -1,
                // so no header is shown.
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                ChildWrapperView activeView = null;
                ChildWrapperView nextView = null;

                for(int i=0;i<stickyItems.size();i++) {
                    final ChildWrapperView view = stickyItems.get(i);
                    view.moveViewOutOfTheScreen();

                    // stickyItems is in ascending position order, so the last marker before the
                    // first fully visible row wins. For example, with markers at 0, 5 and 9 and
                    // row 7 the first fully visible row, the active marker is 5 and the next is 9.
                    if(view.position < firstCompletelyVisibleItemPosition) {
                        activeView = view;

                        final int nextIndex = i + 1;
                        if(nextIndex < stickyItems.size()) {
                            nextView = stickyItems.get(nextIndex);
                        }
                    }
                }

                if(activeView != null) {
                    activeView.displayToScreen(StickyHeaderLayout.this, adapter);

                    if(nextView != null) {
                        final View nextSectionViewOnRecyclerView = layoutManager.findViewByPosition(nextView.position);

                        // End-of-section markers are not displayable: when one is active, it is
                        // shown as an empty wrapper and no push is computed.
                        if(nextSectionViewOnRecyclerView != null && activeView.displayable) {

                            // Pushes the current header up as the next section reaches it
                            int movableCenter = activeView.view.getHeight() - nextSectionViewOnRecyclerView.getTop();

                            // For example, a header height of 100 and a next-row top of 40 give
                            // 60, so the header sits at y = -60; a top of 150 gives -50, which is
                            // clamped to 0.
                            activeView.setY(-(movableCenter >= 0 ? movableCenter : 0));
                        }
                    }
                }
            }
        });

    }

    /**
     * Scans positions in order, so the markers come out in ascending order. A sticky position gets
     * a header marker; otherwise it gets an end-of-section marker if flagged, so one position
     * never yields both.
     */
    private <T extends RecyclerView.Adapter & StickyAdapter> void reevaluateStickyPositions(T adapter) {
        Context context = getContext();

        for(int i = 0; i < adapter.getItemCount(); i++) {
            if(adapter.isSticky(i)) {
                stickyItems.add(ChildWrapperView.create(context, i));
            } else if(adapter.isEndOfSection(i)) {
                stickyItems.add(ChildWrapperView.createEndSection(context, i));
            }
        }
    }

    /**
     * Markers in ascending adapter position; the data observer fills this list and the scroll
     * listener reads it.
     */
    public List<ChildWrapperView> stickyItems = new ArrayList<>();

    public interface StickyAdapter
    {
        boolean isSticky(int position);

        boolean isEndOfSection(int position);
    }

    public static class ChildWrapperView extends FrameLayout
    {
        /**
         * Y offset that parks a wrapper far above the layout instead of removing it, so its child
         * view stays built for reuse.
         */
        public static final int DISTANCE_TO_OFFSET_VIEW_SO_IT_WONT_BE_VISIBLE = -30_000;
        public int position;
        public boolean displayable = true;
        public View view;

        public ChildWrapperView(Context context) {
            super(context);
            setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setBackgroundColor(getResources().getColor(R.color.sneak_peek_background_color));
        }

        public static ChildWrapperView create(Context context, int position) {
            ChildWrapperView childWrapperView = new ChildWrapperView(context);
            childWrapperView.position = position;
            return childWrapperView;
        }

        /**
         * Asks the adapter for a new view holder of this position's view type, with this frame as
         * parent, and binds it once. The view is cached, so later scrolls reuse it without binding
         * it again.
         */
        private void createChildView(RecyclerView.Adapter adapter) {
            if(displayable && view == null) {
                RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(this, adapter.getItemViewType(this.position));
                adapter.bindViewHolder(viewHolder, this.position);
                view = viewHolder.itemView;
                addView(view);
            }
        }

        public static ChildWrapperView createEndSection(Context context, int position) {
            final ChildWrapperView childWrapperView = new ChildWrapperView(context);
            childWrapperView.position = position;
            childWrapperView.displayable = false;
            return childWrapperView;
        }

        /**
         * Builds the child on first display, adds the wrapper to the container only if it has no
         * parent yet, and resets its offset to the top.
         */
        public void displayToScreen(ViewGroup container, RecyclerView.Adapter adapter) {
            createChildView(adapter);

            if(getParent() == null) {
                container.addView(this);
            }

            setY(0);
        }

        public void moveViewOutOfTheScreen() {
            setY(DISTANCE_TO_OFFSET_VIEW_SO_IT_WONT_BE_VISIBLE);
        }
    }
}
