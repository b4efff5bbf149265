/*
 * Shows a draggable round button over the current activity and passes its taps to the listener
 * given at construction. show() builds a FloatingContainer holding a FloatingButtonView and adds
 * it to the activity's decor view, hide() removes it, and reset() hides it, drops the saved layout
 * params and shows it again so the button returns to its starting spot. posX, posY, the screen
 * sizes, density and params are written both by attachToActivity and by the view's position
 * updates, and they outlive each attachment. A re-shown button therefore keeps its place. Touches
 * drag the button, short presses count as clicks, and a release or a downward fling animates it to
 * a side of the screen.
 */
package com.instabug.library.invocation.floatingbutton;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.instabug.library.Instabug;
import com.instabug.library.R;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.util.InstabugFloatingButtonEdge;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

/**
 * Only one container is tracked: each attach replaces the container reference, and removeContainer
 * detaches only the latest one.
 */
public class FloatingButton implements View.OnClickListener, com.instabug.library.invocation.d.a<Void> {
    public FloatingContainer container;
    /**
     * Top-left offsets in pixels, applied as the left and top margins.
     */
    public int posX;
    public int posY = 0;
    public com.instabug.library.invocation.a listener; // the invocation listener
    /**
     * Sizes of the activity's display area, while realWidth and realHeight come from
     * getRealMetrics and include system bars.
     */
    public int screenWidth;
    public int screenHeight = 0;

    public int realWidth = 0;
    public int realHeight = 0;
    /**
     * Same object as the current view's params, kept in step by the setLayoutParams override; null
     * makes the next attach use the initial edge placement.
     */
    public FrameLayout.LayoutParams params;
    public float density;
    public int orientation = 0;
    /**
     * 56dp in pixels, so density 2 gives 112.
     */
    public int buttonSize;


    public FloatingButton(com.instabug.library.invocation.a listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.a(); // request the invocation
    }

    public static class FloatingContainer extends FrameLayout {
        public FloatingContainer(Context context) {
            super(context);
        }
    }

    /**
     * Reports a snap only for a fling more than 90 px downward and less than 90 px sideways: diffX
     * 40 with diffY 120 returns true, while diffY 80 returns false.
     */
    public static class FlingListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            boolean result = false;
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            if (Math.abs(diffX) < 90 && diffY > 90) {
                result = true;
            }
            return result;
        }
    }

    public class FloatingButtonView extends ImageButton {

        public float lastRawX, lastRawY;
        public boolean dragging = false, enabled = true;
        public long downTime;
        public GestureDetector gestureDetector;
        public SnapAnimator animator;

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {

            // Every params assignment passes here, including the one in setPosition; params that
            // are not FrameLayout.LayoutParams throw ClassCastException.
            FloatingButton.this.params = (FrameLayout.LayoutParams) params;
            super.setLayoutParams(params);
        }

        public FloatingButtonView(Context context) {
            super(context);
            gestureDetector = new GestureDetector(context, new FlingListener());
            animator = new SnapAnimator();
            setId(R.id.instabug_floating_button);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean snapNeeded = false;

            // While disabled, no fling is detected, so the button snaps only on ACTION_UP.
            if (enabled)
                snapNeeded = gestureDetector.onTouchEvent(event);

            // A fling snaps at once and skips the switch, so lastRawX and lastRawY are not updated
            // for that event.
            if (snapNeeded) {
                snapToEdge();
            } else {
                float rawX = event.getRawX(), rawY = event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        // Cancels a running snap so it does not move the button under the finger.
                        animator.stopAnimation();
                        dragging = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        // A release within 200 ms of the press counts as a tap, and performClick
                        // reaches onClick; the button still snaps afterwards.
                        if (System.currentTimeMillis() - downTime < 200){
                            performClick();
                        }
                        dragging = false;
                        snapToEdge();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Raw screen coordinates are used because the view itself moves, so
                        // view-relative coordinates would shift under the finger.
                        if (dragging)
                            dragBy(rawX - lastRawX, rawY - lastRawY);
                        break;
                }

                // Saved on every non-fling event, so the first move is measured from the down
                // point.
                lastRawX = rawX;
                lastRawY = rawY;
            }

            return true;
        }

        /**
         * Picks the target x from which half of the screen posX lies in and clamps y near the
         * bottom. With width 1080 and buttonSize 112, a left-setting button at posX 700 goes to
         * 978. With height 1920, posY 1850 exceeds 1808 and becomes 1696.
         */
        private void snapToEdge() {
            float endX;

            if (InvocationManager.getInstance().getCurrentInvocationSettings().getFloatingButtonParams().a /* edge */ == InstabugFloatingButtonEdge.LEFT) {
                if (posX < screenWidth / 2f) {
                    endX = -10f;
                } else {
                    endX = screenWidth - buttonSize + 10;
                }

                float endY = (posY > (screenHeight - buttonSize)) ? screenHeight - buttonSize * 2 : posY;

                animator.startAnimation(endX, endY);
            } else {
                // Targets for the other setting match the initial screenWidth + 10 placement used
                // with right gravity.
                if (posX < screenWidth / 2f) {
                    endX = buttonSize - 10;
                } else {
                    endX = screenWidth + 10;
                }

                float endY = (posY > (screenHeight - buttonSize)) ? screenHeight - buttonSize * 2 : posY;

                animator.startAnimation(endX, endY);
            }
        }

        /**
         * Writes all four margins. Under TOP|LEFT gravity the left and top margins place the view.
         * Under TOP|RIGHT the right margin screenWidth - posX does, so posX = screenWidth + 10
         * gives a right margin of -10.
         */
        public void setPosition(int x, int y) {
            posX = x;
            posY = y;

            params.leftMargin = 0 + posX;
            params.rightMargin = screenWidth - posX;
            // in landscape the real display may be wider than the app area
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && realWidth > screenWidth) {
                // Adds 48dp to the right margin in landscape, which is 96 px at density 2.
                params.rightMargin = (int) (density * 48 + params.rightMargin);
            }

            params.topMargin = 0 + posY;
            params.bottomMargin = screenHeight - posY;

            setLayoutParams(params);
        }

        public void dragBy(float x, float y) {
            // Moves only while the new y stays below the top 50 px. In that band the whole move,
            // horizontal part included, is dropped.
            if (posY + y > 50F) {
                setPosition((int) (posX + x), (int) (posY + y));
            }

            // Snaps once the button, no longer being dragged, comes within 50 px of right-margin
            // zero and within 250 px of the display's vertical middle.
            if (enabled && !dragging && Math.abs(params.rightMargin) < 50 &&
                    Math.abs(params.topMargin - getContext().getResources().getDisplayMetrics().heightPixels / 2) < 250) {
                snapToEdge();
            }
        }

        public class SnapAnimator implements Runnable {
            /**
             * Bound to the main looper, so run() executes on the UI thread.
             */
            public Handler handler = new Handler(Looper.getMainLooper());
            public float targetX, targetY;
            public long startTime;

            private SnapAnimator() {
            }

            private void startAnimation(float targetX, float targetY) {
                this.targetX = targetX;
                this.targetY = targetY;
                // Restarting resets the clock, so every snap takes 400 ms from its own start.
                startTime = System.currentTimeMillis();
                handler.post(this);
            }

            private void stopAnimation() {
                handler.removeCallbacks(this);
            }

            @Override
            public void run() {

                // Stops stepping once the button is no longer attached to a parent.
                if (getParent() != null) {

                    // Each frame moves by the fraction progress of the remaining distance from the
                    // current posX. With 1000 px left and progress 0.5, it moves 500 px. At
                    // progress 1 it lands exactly on the target.
                    float progress = (System.currentTimeMillis() - startTime) / 400f;
                    progress = Math.min(1f, progress);

                    int x = (int) (posX + (targetX - posX) * progress);
                    int y = (int) (posY + (targetY - posY) * progress);

                    setPosition(x, y);

                    // Re-posts itself until the 400 ms have passed.
                    if (progress < 1f)
                        handler.post(this);
                }
            }
        }
    }

    private void removeContainer() {

        // Checks the parent's presence and type, so hiding a button that was never shown, or was
        // already removed, does nothing.
        if (container != null && container.getParent() != null && container.getParent() instanceof ViewGroup)
            ((ViewGroup) container.getParent()).removeView(container);
    }

    // the invoker's show and hide
    @Override
    public void a() {
        show();
    }

    @Override
    public void b() {
        hide();
    }

    public void hide() {
        removeContainer();
    }

    /**
     * Clearing params between hide and show makes attachToActivity take the initial placement
     * branch.
     */
    public void reset() {
        hide();
        params = null;
        show();
    }

    public void show() {
        // With no tracked activity nothing is shown, and nothing retries here.
        Activity currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            attachToActivity(currentActivity);
        }
    }

    private void attachToActivity(Activity activity) {
        // The container uses the application context, while the button and its resources use the
        // activity.
        container = new FloatingContainer(Instabug.getApplicationContext());
        orientation = activity.getResources().getConfiguration().orientation;
        density = activity.getResources().getDisplayMetrics().density;

        DisplayMetrics metrics = new DisplayMetrics();
        // Previous sizes let the rescale branch keep the relative position. params is non-null
        // only after an earlier attach, which already set these sizes.
        int prevHeight = screenHeight, prevWidth = screenWidth;

        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        realHeight = metrics.heightPixels;
        realWidth = metrics.widthPixels;

        buttonSize = (int) (56 * density);

        FloatingButtonView button = new FloatingButtonView(activity);

        ShapeDrawable noShape = new ShapeDrawable(new OvalShape());
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());

        noShape.getPaint().setColor(Instabug.getPrimaryColor());
        shape.getPaint().setColor(Instabug.getPrimaryColor());

        Drawable[] buttonBackground = new Drawable[]{noShape, shape};
        LayerDrawable background = new LayerDrawable(buttonBackground);

        background.setLayerInset(0, 0, 0, 0, 0);
        // The second oval is inset 2 px on every side over a first oval of the same color.
        background.setLayerInset(1, 2, 2, 2, 2);
        button.setBackgroundDrawable(background);

        Drawable icon = activity.getResources().getDrawable(R.drawable.instabug_ic_floating_btn);
        assert icon != null;
        button.setImageDrawable(icon);
        button.setScaleType(ImageView.ScaleType.CENTER);

        if (params == null) {
            if (InvocationManager.getInstance().getCurrentInvocationSettings().getFloatingButtonParams().a /* edge */ == InstabugFloatingButtonEdge.LEFT) {
                params = new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.LEFT);
                button.setLayoutParams(params);
                // Starts 10 px past the left side at the configured y, so part of the button hides
                // off-screen.
                button.setPosition(-10, InvocationManager.getInstance().getCurrentInvocationSettings().getFloatingButtonParams().b /* initialY */);
            } else {
                params = new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.RIGHT);
                button.setLayoutParams(params);
                button.setPosition(screenWidth + 10, InvocationManager.getInstance().getCurrentInvocationSettings().getFloatingButtonParams().b /* initialY */);
            }
        } else {

            // keep the button at the same relative position after the screen size changed
            float xRatio = (float) (posX * screenWidth) / prevWidth;
            // Rescales the position by the ratio of new size to old size: posX 500 at width 1080,
            // now 1920, gives 888.9, which rounds to 889.
            float yRatio = (float) (posY * screenHeight) / prevHeight;

            posX = Math.round(xRatio);
            posY = Math.round(yRatio);

            // Margins are set directly here rather than through setPosition, and the snap below
            // then animates from this position.
            params.leftMargin = 0 + posX;
            params.rightMargin = screenWidth - posX;
            params.topMargin = 0 + posY;
            params.bottomMargin = screenHeight - posY;

            button.setLayoutParams(params);

            button.snapToEdge();
        }
        button.setOnClickListener(this);

        // Replaces the CENTER scale type set above.
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        container.addView(button);
        // The decor view is cast to FrameLayout. The full-size container covers the window, and
        // the button is placed inside it by its margins.
        FrameLayout rootView = (FrameLayout) activity.getWindow().getDecorView();
        rootView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static class FloatingButtonParams {

        /**
         * Defaults: right side, 250 px from the top.
         */
        public InstabugFloatingButtonEdge edge = InstabugFloatingButtonEdge.RIGHT;
        public int initialY = 250;
    }
}
