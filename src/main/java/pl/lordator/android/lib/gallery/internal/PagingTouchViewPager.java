/*
 * A ViewPager whose swiping can be turned off and which still sees multi-touch gestures after a
 * child has blocked interception. setPagingEnabled gates both intercepting and handling touches.
 * requestDisallowInterceptTouchEvent records each request in disallowIntercept, so
 * dispatchTouchEvent can lift the block for the duration of a multi-pointer event.
 */
package pl.lordator.android.lib.gallery.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class PagingTouchViewPager extends ViewPager {

    public boolean disallowIntercept = false;
    public boolean isPagingEnabled = true;

    public PagingTouchViewPager(final Context context) {
        super(context);
    }

    public PagingTouchViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull final MotionEvent ev) {
        // With two or more fingers down and interception blocked, the block is lifted for this one
        // dispatch so the pager's intercept check can run. It is then restored so the child keeps
        // control afterwards.
        if ((ev.getPointerCount() > 1) && isDisallowIntercept()) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public boolean isDisallowIntercept() {
        return disallowIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        try {
            // When paging is off the pager never intercepts, so children get every event.
            return this.isPagingEnabled && super.onInterceptTouchEvent(ev);

        } catch (final IllegalArgumentException ignored) {
            return false;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(final MotionEvent ev) {
        // With paging off, touches that reach the pager itself are reported as unhandled.
        return this.isPagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
        // Recorded first, so isDisallowIntercept reflects the latest request, including those made
        // from dispatchTouchEvent.
        setDisallowIntercept(disallowIntercept);
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public void setDisallowIntercept(final boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    public void setPagingEnabled(final boolean isPagingEnabled) {
        this.isPagingEnabled = isPagingEnabled;
    }

}
