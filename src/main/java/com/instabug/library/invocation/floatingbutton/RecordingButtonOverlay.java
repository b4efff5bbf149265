/*
 * Shows a draggable floating button over whichever activity is in front, plus two mini buttons
 * that can expand beside it, and drives a RecordingController from their clicks. init() subscribes
 * to the activity lifecycle bus. Each RESUMED rebuilds all views in a fresh container on the
 * current activity's decor view through setUp, and each PAUSED detaches that container. Position,
 * recording and toggle state live in fields of this object, so they carry over from one activity
 * to the next, with the saved position rescaled to the new screen size. A Handler-driven timer
 * passes the elapsed time to the button once a second and stops the recorder past maxDurationMs,
 * while dispose() clears subscriptions and resets state.
 */
package com.instabug.library.invocation.floatingbutton;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.instabug.library.Instabug;
import com.instabug.library.R;
import com.instabug.library.core.eventbus.CurrentActivityLifeCycleEventBus;
import com.instabug.library.internal.media.AudioPlayer;
import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.l.f.b.c; // the recording floating button

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * this class handles the display of the overlaying screen recording floating button
 */
@SuppressWarnings("ALL")
public class RecordingButtonOverlay implements View.OnClickListener {

    /**
     * Limit of 30000 ms checked by timerRunnable with a strict greater-than. With one-second ticks
     * starting at zero, the first tick past it is the one at about 31 s.
     */
    public final int maxDurationMs = 30 * 1000;

    // overlaying container
    public FrameLayout container;

    // subscriptions
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * savedX/savedY hold the button's top-left position in pixels. prevWidth/prevHeight hold the
     * app display size from the latest setUp. deviceWidth/deviceHeight hold the real display size,
     * which includes system bars.
     */
    public int savedX = 0, savedY = 0, prevWidth = 0, prevHeight = 0, deviceWidth = 0, deviceHeight = 0;
    public int orientation = 0;

    public RecordingController recorder;

    // references to the three buttons
    public DraggableButton floatingButton;
    public com.instabug.library.l.f.b.b recordButton; // the record toggle button
    public com.instabug.library.l.f.b.d stopButton; // the stop button
    public com.instabug.library.l.f.a hintView; // the hint bubble

    /**
     * Pixel sizes read from dimension resources on every setUp.
     */
    public int buttonSize, miniSize, spacing;

    /**
     * Bounds of the button's top-left corner. The X range runs from 0 to width minus (buttonSize +
     * spacing), and the Y range runs from the status bar height to height minus (buttonSize +
     * spacing).
     */
    public int minX, maxX, minY, maxY;

    // the floating button layout length
    public FrameLayout.LayoutParams buttonParams;

    // floating button density
    public float density;

    /**
     * ready mirrors the record toggle and is restored on the next setUp. hintShown keeps the hint
     * from being added or removed twice.
     */
    public boolean recording = false, expanded = false, ready = true, hintShown;

    public RecordingButtonOverlay(RecordingController recorder) {
        this.recorder = recorder;
    }

    /**
     * button click listener
     *
     * @param view     the clicked view
     */
    @Override
    public void onClick(View view) {
        // Every click toggles expansion, but only the first click of a session starts the
        // recorder. Later clicks only expand or collapse while recording stays true.
        toggleExpanded();
        if (!recording) {
            floatingButton.a("00:00", true);
            recording = true;

            // start recording
            if (recorder != null) recorder.start();

            floatingButton.setRecordingState(c.b.RECORDING);

        }

        // note: dismiss hint even if just expanded
        hideHint();
    }

    /**
     * dispose the container view if already added to window
     */
    private void removeContainer() {
        // Clearing the listener and detaching from the parent leaves the container reusable. It is
        // still replaced by a new one on the next setUp.
        if (container != null) {
            // clear clicking
            container.setOnClickListener(null);

            if (container.getParent() != null && container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
        }
    }

    /**
     * subscribes to application lifecycle events
     */
    private void subscribeLifecycle() {
        // The subscription is kept in the shared composite, so dispose() is what ends it.
        subscriptions.add(
                CurrentActivityLifeCycleEventBus.getInstance()
                        .subscribe(new Consumer<ActivityLifeCycleEvent>() {
                            @Override
                            public void accept(ActivityLifeCycleEvent event) {
                                switch (event) {
                                    case RESUMED:
                                        // Rebuilding on each resume moves the overlay onto the new
                                        // activity's window.
                                        attachToCurrentActivity();
                                        break;

                                    case PAUSED:
                                        // Pausing detaches the views, and the next RESUMED builds
                                        // new ones from the saved fields.
                                        hideAll();
                                        break;
                                }
                            }
                        })
        );
    }

    /**
     * attaches to the current activity
     */
    private void attachToCurrentActivity() {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();

        if (activity != null) {
            setUp(activity);
        } else {
            InstabugSDKLogger.v(RecordingButtonOverlay.class, "current activity equal null");
        }
    }

    /**
     * hides all the floating buttons
     */
    private void hideAll() {
        removeContainer();
        hideHint();
    }

    /**
     * Maps the recording flag to the button's state, so a rebuilt button shows the session that is
     * in progress.
     */
    private void updateRecordingState() {
        c.b state = recording ?
                c.b.RECORDING :
                c.b.STOPPED;

        floatingButton.setRecordingState(state);
    }

    private void toggleExpanded() {
        // expand() may refuse to open, in which case expanded stays false and the next click tries
        // again.
        if (expanded) collapse();
        else expand();
    }

    private void expand() {
        // Returns unless leftMargin is within 20 px of minX or maxX and topMargin is within 20 px
        // of minY or maxY, i.e. the button must be near a corner. For example, leftMargin 10 with
        // minX 0 passes the X test, but topMargin 400 with minY 60 and maxY 1700 fails the Y test.
        if ((Math.abs(buttonParams.leftMargin - minX) > 20 && Math.abs(buttonParams.leftMargin - maxX) > 20) ||
                (Math.abs(buttonParams.topMargin - minY) > 20 && Math.abs(buttonParams.topMargin - maxY) > 20)) {
            // only expand while the FAB sits on one of the edges
            return;
        }

        layoutButtons();

        // The mini buttons are detached from any old parent first, because a view with a parent
        // cannot be added again.
        if (recordButton.getParent() != null) {
            ((ViewGroup) recordButton.getParent()).removeView(recordButton);
        }

        container.addView(recordButton);

        if (stopButton.getParent() != null) {
            ((ViewGroup) stopButton.getParent()).removeView(stopButton);
        }
        container.addView(stopButton);
        expanded = true;
    }

    /**
     * removeView does nothing for a child that is absent, so calling this while collapsed is
     * harmless.
     */
    private void collapse() {
        container.removeView(recordButton);
        container.removeView(stopButton);
        expanded = false;
    }

    /**
     * makes the three buttons be aligned.
     */
    private void layoutButtons() {
        // The mini buttons are centred horizontally on the main button. For example, buttonSize 56
        // and miniSize 40 give an 8 px offset from its left margin.
        FrameLayout.LayoutParams recordParams = new FrameLayout.LayoutParams(miniSize, miniSize);
        recordParams.leftMargin = buttonParams.leftMargin + (buttonSize - miniSize) / 2;
        recordParams.rightMargin = buttonParams.rightMargin + (buttonSize - miniSize) / 2;

        FrameLayout.LayoutParams stopParams = new FrameLayout.LayoutParams(miniSize, miniSize);
        stopParams.leftMargin = buttonParams.leftMargin + (buttonSize - miniSize) / 2;
        stopParams.rightMargin = buttonParams.rightMargin + (buttonSize - miniSize) / 2;

        // Stacks above the button when its top margin exceeds twice (miniSize + 2·spacing). With
        // miniSize 40, spacing 8 and topMargin 300 the threshold is 112, so stop lands at 252 and
        // record at 204. With topMargin 100 and buttonSize 56 they go below instead, with stop at
        // 164 and record at 212.
        if (buttonParams.topMargin > (miniSize + 2 * spacing) * 2) {
            // enough space above the button, stack them on top
            stopParams.topMargin = buttonParams.topMargin - (miniSize + spacing);
            recordParams.topMargin = stopParams.topMargin - (miniSize + spacing);
        } else {
            // place on bottom
            stopParams.topMargin = buttonParams.topMargin + buttonSize + spacing;
            recordParams.topMargin = stopParams.topMargin + miniSize + spacing;
        }

        recordButton.setLayoutParams(recordParams);
        stopButton.setLayoutParams(stopParams);
    }

    private void showHint() {
        // No hint is shown while the button sits on the left edge, since the hint is placed to the
        // button's left.
        if (hintShown || buttonParams.leftMargin == minX) return;
        hintShown = true;

        final FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintView.setLayoutParams(hintParams);

        // measure then layout
        hintView.post(new Runnable() {
            @Override
            public void run() {
                // Right-aligns the hint against the button's left side.
                hintParams.leftMargin = buttonParams.leftMargin - hintView.getWidth();
                hintParams.rightMargin = prevWidth - buttonParams.leftMargin;
                // With buttonParams.height equal to buttonSize as created in setUp, this works out
                // to (buttonSize − hintHeight)/2 below the button top, which centres the hint
                // vertically beside the button.
                hintParams.topMargin = buttonParams.topMargin + ((buttonParams.height + buttonSize) / 2 - hintView.getHeight()) / 2;

                hintView.setLayoutParams(hintParams);
            }
        });
        container.addView(hintView);
    }

    private void hideHint() {
        if (!hintShown) return;
        hintShown = false;
        container.removeView(hintView);
    }

    /**
     * Keeps buttonParams and savedX/savedY, so the next setUp restores the last position instead
     * of the configured corner.
     */
    public void reset() {
        recording = false;
        ready = true;
        expanded = false;

        handler.removeCallbacks(timerRunnable);
        removeContainer();
    }

    /**
     * recording timer
     */
    public Handler handler = new Handler();
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // The timer stops rescheduling itself once recording is false.
            if (recording) {
                long duration = System.currentTimeMillis() - startTime;
                floatingButton.a(AudioPlayer.getFormattedDurationText(duration), true);

                // we should enforce 30 seconds limit
                if (duration > maxDurationMs) {
                    recorder.stop();
                }

                // Reposting from inside run() is what keeps the one-second loop going.
                handler.postDelayed(this, 1000);
            }
        }
    };

    public long startTime;

    /**
     * Removing pending callbacks before posting keeps a single timer chain alive when this is
     * called more than once.
     */
    public void startTimer() {
        startTime = System.currentTimeMillis();
        handler.removeCallbacks(timerRunnable);
        handler.postDelayed(timerRunnable, 0);
    }

    /**
     * Clears both the lifecycle and stoppable subscriptions, then runs reset to stop the timer and
     * detach the views.
     */
    public void dispose() {
        subscriptions.clear();
        reset();
    }

    /**
     * Returns the top of the window's visible frame, which is the space taken by the status bar
     * above the content. It is used as minY.
     */
    public static int getStatusBarHeight(Activity act){
        Rect rectangle = new Rect();
        Window window = act.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }

    /**
     * set up initial values, view references, event handlers
     * should be called in each activity resume
     *
     * @param activity the new activity
     */
    private void setUp(Activity activity) {
        // create container view for all the recording views
        container = new FrameLayout(activity);

        // (re)set orientation
        orientation = activity.getResources().getConfiguration().orientation;

        // (re)set status bar height
        int statusPadding = getStatusBarHeight(activity);

        // get dp density
        density = activity.getResources().getDisplayMetrics().density;

        // get screen height
        int prevHeight = this.prevHeight, prevWidth = this.prevWidth;

        // The local prevHeight/prevWidth keep the previous screen size for rescaling, while the
        // fields take the new size.
        this.prevHeight = activity.getResources().getDisplayMetrics().heightPixels;
        this.prevWidth = activity.getResources().getDisplayMetrics().widthPixels;

        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes system bars, so deviceWidth can exceed prevWidth when a
        // navigation bar takes space.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        deviceHeight = metrics.heightPixels;
        deviceWidth = metrics.widthPixels;

        buttonSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_normal);
        miniSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_mini);
        spacing = (int) activity.getResources().getDimension(R.dimen.instabug_fab_actions_spacing);

        minX = 0;
        // For example, width 1080, buttonSize 147 and spacing 21 give maxX 912.
        maxX = this.prevWidth - (buttonSize + spacing);
        minY = statusPadding;
        maxY = this.prevHeight - (buttonSize + spacing);

        // create a hint for the video recording lab
        hintView = new com.instabug.library.l.f.a(activity);
        hintView.setText(R.string.instabug_str_video_recording_hint);

        // setup record toggle button
        recordButton = new com.instabug.library.l.f.b.b(activity);
        // When that check returns false, the record toggle is hidden.
        if (!com.instabug.library.util.e.a() /* the mic is available */
                && recordButton.getVisibility() == View.VISIBLE
        ) {
            recordButton.setVisibility(View.GONE);
        }
        // Restores the toggle to the state chosen in an earlier activity.
        if (ready){
            recordButton.b(); // on
        } else {
            recordButton.c(); // off
        }
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the toggle and stores the choice in ready, so the next setUp shows the
                // same state.
                if (recordButton.d()){ // is on
                    com.instabug.library.util.e.b(Instabug.getApplicationContext()); // disable
                    ready = false;
                } else {
                    com.instabug.library.util.e.a(Instabug.getApplicationContext()); // enable
                    ready = true;
                }
            }
        });

        // setup stop button
        stopButton = new com.instabug.library.l.f.b.d(activity);

        // Each setUp adds another observer of the stoppable flag to the shared composite, and
        // dispose() clears them all.
        subscriptions.add(
                InternalScreenRecordHelper.getInstance().getIsStoppableObservable()
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isStoppable) {
                               stopButton.setEnabled(isStoppable);
                            }
                        })
        );

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while not recording. Otherwise the overlay is removed, the
                // recorder is stopped and the timer chain is cancelled.
                if (recording) {
                    // dismiss container and stop recording
                    removeContainer();

                    // stop recording
                    if (recorder != null) recorder.stop();

                    recording = false;
                    handler.removeCallbacks(timerRunnable);
                }
            }
        });

        // The DraggableButton constructor creates its gesture detector and snap animator.
        floatingButton = new DraggableButton(activity);

        // set default layout params
        if (buttonParams == null) {
            // buttonParams is null only before the first setUp, so the configured corner is used
            // just once. Later attaches take the restore branch.
            buttonParams = new FrameLayout.LayoutParams(
                    buttonSize,
                    buttonSize,
                    Gravity.TOP | Gravity.LEFT
            );
            // The overridden setLayoutParams also stores these params back into buttonParams.
            floatingButton.setLayoutParams(buttonParams);

            // Any position the switch does not list falls back to bottom right.
            switch (InvocationManager.getInstance().getCurrentInvocationSettings().getVideoRecordingButtonPosition()){
                case BOTTOM_RIGHT:
                    floatingButton.setPosition(maxX, maxY);
                    break;
                case BOTTOM_LEFT:
                    floatingButton.setPosition(minX, maxY);
                    break;
                case TOP_LEFT:
                    floatingButton.setPosition(minX, minY);
                    break;
                case TOP_RIGHT:
                    floatingButton.setPosition(maxX, minY);
                    break;
                default:
                    floatingButton.setPosition(maxX, maxY);
                    break;
            }
        } else {
            // restore state, scaled to the current screen size
            float scaleX = (float) (savedX * this.prevWidth) / (float) prevWidth;
            // Scales the saved position by the ratio of new to old size. For example, savedX 540
            // on width 1080 becomes 960 on width 1920. The old sizes are set because buttonParams
            // exists only after an earlier setUp.
            float scaleY = (float) (savedY * this.prevHeight) / (float) prevHeight;
            savedX = Math.round(scaleX);
            savedY = Math.round(scaleY);

            buttonParams.leftMargin = savedX;
            buttonParams.rightMargin = this.prevWidth - savedX;
            buttonParams.topMargin = savedY;
            buttonParams.bottomMargin = this.prevHeight - savedY;

            floatingButton.setLayoutParams(buttonParams);
            // After restoring, the button animates to the nearest corner of the new bounds.
            floatingButton.snapToEdge();
        }

        // attach hint view
        if (!recording) showHint();

        // click to start recording
        floatingButton.setOnClickListener(this);
        // The button is added after the hint, so it draws above it.
        container.addView(floatingButton);
        // Runs after the button is created, because the button is new on every attach.
        updateRecordingState();

        // add to activity window root
        FrameLayout root = (FrameLayout) activity.getWindow().getDecorView();

        // The decor view is cast to FrameLayout and the container is stretched over the whole
        // window, so margins are measured from the screen's top-left.
        root.addView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    /**
     * Must be called before any lifecycle event can attach the overlay.
     */
    public void init() {
        subscribeLifecycle();
    }

    /**
     * returns whether the two axis values can be considered a swipe gesture
     *
     * @param deltaX on x-axis
     * @param deltaY on y-axis
     * @return true if can be considered a swipe gesture or else
     */
    private boolean isSwipeGesture(float deltaX, float deltaY) {
        // the product of the two deltas has to be clearly away from zero
        return (deltaX != 0 && deltaY != 0 && (deltaX * deltaY) > 1) || (deltaX * deltaY < -1);
    }

    /**
     * a custom floating button that's draggable along the screen and has some animations
     * for showing recording state
     */
    public class DraggableButton extends c {
        /**
         * lastRawX/lastRawY hold the previous event's screen coordinates, which dragBy uses to
         * compute deltas. downTime is used to tell a tap from a drag.
         */
        public float lastRawX, lastRawY;
        public boolean snapEnabled = true;
        public boolean dragging = false;
        public long downTime;

        public GestureDetector gestureDetector;
        public SnapAnimator animator;

        public DraggableButton(Context context) {
            super(context);
            gestureDetector = new GestureDetector(context, new SwipeDownListener());
            animator = new SnapAnimator();

            setId(R.id.instabug_floating_button);
        }

        private void snapToEdge() {
            // Picks the nearer corner by halves of the screen. With width 1080, savedX 600 (≥ 540)
            // targets maxX and savedX 300 targets minX.
            int targetX = savedX >= prevWidth / 2 ? maxX : minX;
            int targetY = savedY >= prevHeight / 2 ? maxY : minY;

            animator.startAnimation(targetX, targetY);
        }

        /**
         * A fling counted by SwipeDownListener snaps the button and skips the rest. In that case
         * there is no tap check and lastRaw is not updated.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // the gesture detector is only consulted while snapping is enabled
            boolean gestureSuccess = snapEnabled && gestureDetector.onTouchEvent(event);

            if (gestureSuccess) {
                snapToEdge();
            } else {
                float _x = event.getRawX();
                float _y = event.getRawY();

                switch (event.getAction()) {
                    // Cancelling the snap animation stops it from moving the button under the
                    // finger.
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        animator.cancelCallbacks();
                        dragging = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        // A release within 200 ms of the press counts as a click and reaches the
                        // overlay's onClick. Every release then snaps the button to a corner.
                        if (System.currentTimeMillis() - downTime < 200) {
                            performClick();
                        }

                        dragging = false;
                        snapToEdge();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (dragging) {
                            // Uses the raw-coordinate delta since the previous event.
                            dragBy(_x - lastRawX, _y - lastRawY);
                        }
                        break;
                }

                lastRawX = _x;
                lastRawY = _y;
            }

            // Every event is consumed, so clicks are produced only through performClick here.
            return true;
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            // Every call keeps buttonParams pointing at the params actually applied, which the
            // rest of the overlay reads.
            buttonParams = (FrameLayout.LayoutParams) params;
            super.setLayoutParams(params);
        }

        /**
         * sets position of the view
         *
         * @param x to the left
         * @param y to the top
         */
        public void setPosition(int x, int y) {
            savedX = x;
            savedY = y;
            buttonParams.leftMargin = savedX;
            buttonParams.rightMargin = prevWidth - savedX;
            // In landscape with a navigation bar, 48 dp is added to rightMargin. For example,
            // density 2.625 adds 126 px.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && deviceWidth > prevWidth) {
                // add right padding for the navigation bar in landscape
                buttonParams.rightMargin = (int) (density * 48 + buttonParams.rightMargin); // 48 dp
            }

            buttonParams.topMargin = savedY;
            buttonParams.bottomMargin = prevHeight - savedY;
            setLayoutParams(buttonParams);
        }

        /**
         * drags the button relative to its current position
         *
         * @param deltaX on x-axis
         * @param deltaY on y-axis
         */
        public void dragBy(float deltaX, float deltaY) {
            // A move is applied only if the new top stays above 50 px. Otherwise only the snap
            // check below runs.
            if (savedY + deltaY > 50) {
                // keep the FAB below the top edge
                setPosition(((int) (savedX + deltaX)), ((int) (savedY + deltaY)));

                // update subFabs layout params if expanded
                layoutButtons();

                // collapse on swipe
                if (expanded && RecordingButtonOverlay.this.isSwipeGesture(deltaX, deltaY)) {
                    // A diagonal move per isSwipeGesture closes the expanded buttons.
                    collapse();
                }

                // dismiss the hint
                hideHint();
            }

            // snap to vertical edge if possible, only if not dragging
            if (snapEnabled && !dragging) {
                if (
                        Math.abs(buttonParams.rightMargin) < 50 &&
                                Math.abs(buttonParams.topMargin - getContext().getResources().getDisplayMetrics().heightPixels / 2) < 250
                ) {
                    snapToEdge();
                }
            }
        }

        public class SnapAnimator implements Runnable {
            public float startX, startY;
            public long startTime;
            public Handler handler = new Handler(Looper.getMainLooper());

            private SnapAnimator() {
            }

            @Override
            public void run() {
                if (getParent() == null)
                    return;   // don't do anything if it's already removed from the view hierarchy
                // Progress runs from 0 to 1 over 400 ms. Since setPosition updates savedX, each
                // frame covers that fraction of the remaining gap. For example, from 100 toward
                // 900 at progress 0.25 the button moves to 300. At progress 1 it lands on the
                // target and stops reposting.
                float progress = Math.min(1, (System.currentTimeMillis() - startTime) / 400f);
                float deltaX = (startX - savedX) * progress;
                float deltaY = (startY - savedY) * progress;
                setPosition((int) (savedX + deltaX), (int) (savedY + deltaY));

                if (progress < 1) {
                    // Posting without delay schedules the next frame on the next pass of the main
                    // loop.
                    handler.post(this);
                }
            }

            /**
             * Restarting the clock begins a new 400 ms run from the current position.
             */
            private void startAnimation(float x, float y) {
                startX = x;
                startY = y;
                startTime = System.currentTimeMillis();

                handler.post(this);
            }

            private void cancelCallbacks() {
                handler.removeCallbacks(this);
            }
        }
    }

    /**
     * onFling returns true for a downward fling that travels more than 90 px vertically and less
     * than 90 px horizontally. For example, dx 30 and dy 150 counts, while dx 120 and dy 150 does
     * not.
     */
    public static class SwipeDownListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            final float minFlingDistance = 90;
            return Math.abs(e2.getX() - e1.getX()) < minFlingDistance && e2.getY() - e1.getY() > minFlingDistance;
        }
    }

    /**
     * start() is called on the first floating-button click. stop() is called from the stop button
     * or when the timer passes the limit.
     */
    public interface RecordingController {
        void start();
        void stop();
    }
}
