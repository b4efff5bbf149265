/*
 * Builds the social bar from attributes on a resumed activity and registers fake intent handlers
 * in Robolectric's package manager, so each share item's intent resolves as it would on a device.
 * The listener passed to initialize records the clicked item and shows it with a fixed article
 * message. Every click therefore both reaches the test and starts an activity, which the test
 * reads back from the shadow activity.
 */
package pl.lordator.lib.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import pl.lordator.lib.share.item.ItemShare;

/**
 * Sharing an article through the social bar: a click hands the share item to the listener, which shows it
 * with the article's message, as the article screen does; each item starts the intent it builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocialBarViewTest {

    /**
     * The title holds '&' and the link holds '?' and '=', so the tweet test can check how both are
     * encoded.
     */
    private static final ShareMessage ARTICLE = new ShareMessage("Rates go up & down", "https://news.example/a?id=1");

    private Activity activity;
    private ShadowPackageManager packages;
    private SocialBarView bar;
    private ItemShare clicked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        packages = shadowOf(activity.getPackageManager());
        // Email, WhatsApp and Twitter are switched on and SMS off; the Facebook and Messenger
        // buttons get no attribute here.
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.showEmail, "true")
                .addAttribute(R.attr.showWhatsapp, "true")
                .addAttribute(R.attr.showTwitter, "true")
                .addAttribute(R.attr.showSms, "false")
                .build();
        bar = new SocialBarView(activity, attributes);
        activity.setContentView(bar);
        // Clicks do nothing until initialize hands the bar a listener.
        bar.initialize(itemShare -> {
            clicked = itemShare;
            itemShare.show(activity, ARTICLE);
        });
    }

    @Test
    public void sharingAnArticleByEmailStartsTheMailChooser() {
        // A mailto SENDTO handler plus a chooser handler in the "android" package let both the
        // email intent and its chooser resolve.
        handles("com.mail.app", new IntentFilter(Intent.ACTION_SENDTO) {{
            addDataScheme("mailto");
        }});
        handles("android", new IntentFilter(Intent.ACTION_CHOOSER));

        bar.findViewById(R.id.view_email).performClick();

        assertEquals(ItemShare.Type.EMAIL_SHARE, clicked.getType());
        // The email intent arrives wrapped in a chooser whose title extra is the article link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(ARTICLE.getLink(), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The mail intent is addressed to an empty mailto, leaving the recipient to the user.
        assertEquals(Uri.fromParts("mailto", "", null), email.getData());
        assertEquals(ARTICLE.getTitle(), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(ARTICLE.getLink(), email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anAppShareSendsToTheAppOrOpensItsStorePage() throws Exception {
        // Only a store handler exists and WhatsApp is not installed, so the click opens its store
        // page in a new task.
        handles("com.android.vending", new IntentFilter(Intent.ACTION_VIEW) {{
            addDataScheme("market");
        }});

        bar.findViewById(R.id.view_whatsapp).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.whatsapp"), store.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once the package is installed and has a text/plain SEND handler, the same click sends
        // the article straight to com.whatsapp.
        packages.installPackage(whatsapp);
        handles("com.whatsapp", new IntentFilter(Intent.ACTION_SEND) {{
            addDataType("text/plain");
        }});

        bar.findViewById(R.id.view_whatsapp).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("text/plain", send.getType());
        assertEquals(ARTICLE.getTitle(), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(ARTICLE.getLink(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aTweetCarriesTheEncodedTitleAndLinkAndFallsBackToTheBrowser() {
        // Twitter is installed but registers no handler for https links, so only the browser can
        // take the tweet link.
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        packages.installPackage(twitter);
        handles("com.browser", new IntentFilter(Intent.ACTION_VIEW) {{
            addDataScheme("https");
        }});

        bar.findViewById(R.id.view_twitter).performClick();

        // the app is installed but takes no such link: the browser gets it
        Intent tweet = shadowOf(activity).getNextStartedActivity();
        // Form encoding: spaces become '+', '&' becomes %26, and the whole link is percent-encoded
        // as the url parameter.
        assertEquals("https://twitter.com/intent/tweet?text=Rates+go+up+%26+down&url=https%3A%2F%2Fnews.example%2Fa%3Fid%3D1",
                tweet.getDataString());
        // No package is set, so the link is not pinned to the Twitter app.
        assertNull(tweet.getPackage());
    }

    @Test
    public void theBarShowsTheButtonsItsAttributesAskForAndIgnoresClicksOnceReleased() {
        assertEquals(View.VISIBLE, bar.findViewById(R.id.view_email).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.view_twitter).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.view_sms).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.view_facebook_messenger).getVisibility());
        // no app id: no Facebook button
        assertEquals(View.GONE, bar.findViewById(R.id.view_facebook).getVisibility());

        // After release a click reaches neither the listener nor startActivity.
        bar.release();
        bar.findViewById(R.id.view_email).performClick();
        assertNull(clicked);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void handles(String packageName, IntentFilter filter) {
        ComponentName component = new ComponentName(packageName, packageName + ".Handler");
        // Implicit intents passed to startActivity only match filters that carry CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity must exist before a filter can be added to it; the filter call's checked
        // exception is rethrown as a test failure.
        packages.addActivityIfNotPresent(component);
        try {
            packages.addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
