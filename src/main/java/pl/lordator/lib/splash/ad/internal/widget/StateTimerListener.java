package pl.lordator.lib.splash.ad.internal.widget;

/**
 * Called by {@link StateTimer} on its timer thread when a countdown ends.
 */
public interface StateTimerListener {
    /**
     * The banner has been shown for its display time.
     */
    void displayBannerTimeout();

    /**
     * The ad item did not load within {@link StateTimer#DATA_LOAD_TIMEOUT}.
     */
    void downloadDataTimeout();
}
