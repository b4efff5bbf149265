/*
 * Reports when a scroll view has stopped moving after the user lifts a finger. Each ACTION_UP
 * posts this Runnable on the scroll view with a 100 ms delay. run compares the scroll Y with the
 * sample kept in initialPosition and either notifies the listener or stores the new sample and
 * posts itself again. release clears both references, so a pending run does nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class StopScrollingDetector implements View.OnTouchListener, Runnable {

    public static final int SCROLLER_TASK_DELAY = 100;
    @Nullable
    public NestedScrollView nestedScrollView;
    @Nullable
    public OnScrollStoppedListener onScrollStoppedListener;
    public int initialPosition;

    @SuppressLint("ClickableViewAccessibility")
    public StopScrollingDetector(@Nullable NestedScrollView nestedScrollView,
                                 @NonNull OnScrollStoppedListener onScrollStoppedListener) {
        this.nestedScrollView = nestedScrollView;
        this.onScrollStoppedListener = onScrollStoppedListener;
        if (nestedScrollView != null) {
            nestedScrollView.setOnTouchListener(this);
        }
    }

    private void notifyListener() {
        if (onScrollStoppedListener != null) {
            onScrollStoppedListener.onScrollStopped();
        }
    }

    private void startScrollerTask() {
        if (nestedScrollView != null) {
            nestedScrollView.postDelayed(this, SCROLLER_TASK_DELAY);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            startScrollerTask();
            view.performClick();
        }
        // Returning false leaves the touch to the scroll view, so scrolling and flinging go on
        // normally.
        return false;
    }

    public void release() {
        this.nestedScrollView = null;
        this.onScrollStoppedListener = null;
    }

    @Override
    public void run() {
        if (nestedScrollView != null) {
            int currentScrollPosition = nestedScrollView.getScrollY();
            // Example: a finger lifted at Y 300 with initialPosition 0 stores 300 and retries; if
            // Y is still 300 100 ms later, the listener fires.
            if (initialPosition - currentScrollPosition == 0) {
                notifyListener();
            } else {
                initialPosition = currentScrollPosition;
                startScrollerTask();
            }
        }
    }

    public interface OnScrollStoppedListener {
        void onScrollStopped();
    }
}
