/*
 * A horizontally scrolling strip of thumbnail images that act as tabs for a ViewPager.
 * setViewPager clears the strip, moves its page listener to the new pager and fills the strip from
 * urlImages, so urlImages must be set before that call. Page scrolls then flow through
 * InternalViewPagerListener, which updates the strip's indicator, keeps the current thumbnail in
 * view and forwards each event to the listener given to setOnPageChangeListener. A tap on a
 * thumbnail goes through TabClickListener, which finds the thumbnail's index in the strip and
 * selects that page.
 */
package pl.lordator.android.lib.gallery.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;

import java.util.List;

public class SlidingImageTabLayout extends HorizontalScrollView {

    public static final int TITLE_OFFSET_DIPS = 60;
    public static final int TAB_VIEW_PADDING_DIPS_LR = 5;
    public static final int TAB_VIEW_PADDING_DIPS_TB = 5;

    /**
     * Pixels kept to the left of the selected thumbnail when scrolling to it, set once from
     * TITLE_OFFSET_DIPS and the screen density.
     */
    public final int titleOffset;

    /**
     * Thumbnails shown as tabs in this order; the tab at strip index i selects page i.
     */
    public List<ImageView> urlImages;

    public final SlidingImageTabStrip mTabStrip;

    public ViewPager viewPager;

    /**
     * Optional outside listener; each pager event that InternalViewPagerListener handles is passed
     * on to it.
     */
    public ViewPager.OnPageChangeListener mViewPagerPageChangeListener;

    private InternalViewPagerListener mInternalPageChangeListener;

    /**
     * Supplies the indicator color for each tab. Set with
     * {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {

        /**
         * @param position
         *            Position of the current item
         */
        public int getIndicatorColor(final int position);

    }

    public SlidingImageTabLayout(final Context context) {
        this(context, null);
    }

    public ImageView addPaddingToThumbnail(final ImageView imageView, final float density) {
        // Dips become pixels through density: density 2 gives 10 px on each side. The same view is
        // returned so the method can be used inside a stream map.
        final int padding = (int) (TAB_VIEW_PADDING_DIPS_LR * density);
        final int paddingTop = (int) (TAB_VIEW_PADDING_DIPS_TB * density);
        imageView.setPadding(padding, paddingTop, padding, paddingTop);
        return imageView;
    }

    public void addTabView(final View.OnClickListener onClickListener, final ImageView imageView) {
        // A tab's index is its child position in the strip, which is how TabClickListener maps a
        // tap to a page.
        imageView.setOnClickListener(onClickListener);
        mTabStrip.addView(imageView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // Brings the strip to the current page when the view is attached, with no extra
            // offset.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void populateTabStrip() {
        viewPager.getAdapter();
        // One listener is shared by every tab, since it finds the tapped tab by searching the
        // strip.
        final TabClickListener tabClickListener = new TabClickListener();

        float density = getResources().getDisplayMetrics().density;
        // Null entries are skipped and take no tab position, so any thumbnails after a null shift
        // down one index.
        Stream
            .of(urlImages)
            .filter(image -> image != null)
            .map(image -> addPaddingToThumbnail(image, density))
            .filter(image -> image != null)
            .forEach(bigImage -> addTabView(tabClickListener, bigImage));
    }

    private void scrollToTab(final int tabIndex, final int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // An empty strip or an out-of-range index is ignored, so scroll calls made before the tabs
        // exist do nothing.
        if ((tabStripChildCount == 0) || (tabIndex < 0) || (tabIndex >= tabStripChildCount)) {
            return;
        }

        final View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Example: tab 2 with its left edge at 300 px, offset 0 and density 2 (titleOffset
            // 120) scrolls to 180. Tab 0 with offset 0 scrolls to its left edge, so the first
            // thumbnail sits flush at the start.
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if ((tabIndex > 0) || (positionOffset > 0)) {
                // If we're not at the first child or are mid-scroll, make sure we obey the offset
                targetScrollX -= titleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Set the custom {@link TabColorizer} to be used.
     */
    public void setCustomTabColorizer(final TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Set {@link ViewPager.OnPageChangeListener}. Page events of the attached {@link ViewPager}
     * are forwarded to it.
     *
     * @see ViewPager#addOnPageChangeListener(ViewPager.OnPageChangeListener)
     */
    public void setOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * Set the {@link ViewPager} to use when instantiating this widget.
     *
     * @param viewPager the ViewPager which this widget will provide tabs for.
     */
    public void setViewPager(final ViewPager viewPager) {
        // The strip is rebuilt on each call, so repeated calls do not duplicate tabs.
        mTabStrip.removeAllViews();

        // Detaching from the old pager stops it from driving this strip.
        if ((this.viewPager != null) && (mInternalPageChangeListener != null)) {
            this.viewPager.removeOnPageChangeListener(mInternalPageChangeListener);
        }

        this.viewPager = viewPager;
        if (viewPager != null) {
            mInternalPageChangeListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(mInternalPageChangeListener);
            populateTabStrip();
        }
    }

    public SlidingImageTabLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingImageTabLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setHorizontalScrollBarEnabled(false);

        setFillViewport(true);

        // For example, density 3 gives 180 px.
        titleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        mTabStrip = new SlidingImageTabStrip(context);
        // The strip is the scroll view's only child; fill viewport makes it at least as wide as
        // this view.
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        /**
         * Last scroll state reported by the pager; onPageSelected reads it.
         */
        public int mScrollState;

        private InternalViewPagerListener() {
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            // Positions without a matching tab are ignored, and in that case the outside listener
            // is not told either.
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            mTabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = mTabStrip.getChildAt(position);
            // The strip moves in step with the swipe: at positionOffset 0.5 over a 100 px tab, the
            // target moves 50 px past that tab's left edge.
            int extraOffset = (selectedTitle != null)
                ? (int) (positionOffset * selectedTitle.getWidth())
                : 0;

            scrollToTab(position, extraOffset);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            mScrollState = state;

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            // During a drag or settle, onPageScrolled already moves the strip, so the strip is
            // repositioned here only when the pager is idle, as after a jump made without
            // scrolling.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }

    }

    public class TabClickListener implements View.OnClickListener {

        private TabClickListener() {
        }

        @Override
        public void onClick(final View view) {
            int tabCount = mTabStrip.getChildCount();
            // The clicked view is matched by position among the strip's children; a view that is
            // not in the strip selects nothing.
            for (int i = 0; i < tabCount; i++) {
                if (view.equals(mTabStrip.getChildAt(i))) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }

    }

}
