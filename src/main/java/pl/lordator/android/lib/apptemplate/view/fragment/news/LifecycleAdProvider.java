package pl.lordator.android.lib.apptemplate.view.fragment.news;

/**
 * Ads of a list, following the list's lifecycle: requests wait until the list executes them, and
 * the ads are dropped with the list.
 */
public interface LifecycleAdProvider {

    /**
     * Drops the ads of the list's current items (a refresh).
     */
    void clear();

    /**
     * Releases every ad and the views they use.
     */
    void destroy();

    /**
     * Sends the ad requests waiting since the items were shown.
     */
    void executePendingAdRequests();

    /**
     * Shows the loaded ads in their item views.
     */
    void render();
}
