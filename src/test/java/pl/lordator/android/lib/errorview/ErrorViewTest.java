/*
 * Builds ErrorView directly with an attribute set, checks that the message attribute reaches the
 * message text, that the retry button shows the library's retry string, and that the retry
 * callback runs only for clicks made after it was set.
 */
package pl.lordator.android.lib.errorview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorViewTest {

    @Test
    public void inflatesFromResourcesAppliesAttributesAndCallsBackOnRetry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(pl.lordator.errorview.R.attr.message, "No connection")
                .build();
        ErrorView view = new ErrorView(activity, attrs);
        AtomicInteger retries = new AtomicInteger();

        // A click before any callback is set must not fail and must not be counted: retries ends
        // at 1, from the second click only.
        view.retryButton.performClick();
        view.setRetryButtonCallback(retries::incrementAndGet);
        view.retryButton.performClick();
        view.setMessage("");

        assertEquals("No connection", view.message.getText().toString());
        assertEquals(activity.getString(pl.lordator.errorview.R.string.error_view_retry), view.retryButton.getText().toString());
        assertEquals(1, retries.get());
    }
}
