/*
 * Drives the gallery activity through the main screen. The main activity starts it via
 * GalleryLauncher, the intent it started builds the GalleryActivity, and the main looper is idled
 * until the pager gets an adapter or the activity finishes. Two tests swap the application's lazy
 * gallery controller for one whose gallery source returns fixed items, reusing the app
 * controller's executors, image provider and analytics. The looper runs paused, so asynchronous
 * work only runs on explicit idles. The view tree is measured and laid out by hand at 480 by 800.
 */
package pl.lordator.android.lib.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.apptemplate.MainScreenTest;
import pl.lordator.android.lib.apptemplate.configuration.component.GalleryConfigurationController;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import rx.Observable;
import stubs.server.StubServer;

/**
 * The gallery screen as the app opens it (GalleryLauncher), from the app's gallery configuration:
 * its use case and presenter, the photo pager with descriptions and thumbnails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GalleryActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        // The main screen tests' servers must be running before any activity opens; this runs once
        // for the class.
        MainScreenTest.servers();
    }

    /** The gallery opened from the main screen, with its description. */
    private static GalleryActivity open(String galleryId) throws Exception {
        MainActivity main = MainScreenTest.openMainScreen();
        GalleryLauncher.start(main, galleryId);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // At most 100 idle rounds. The loop stops early when the adapter is set, or when the
        // activity finishes, which is what a photo missing from the article leads to.
        for (int i = 0; i < 100 && activity.binding.galleryPager.getAdapter() == null && !activity.isFinishing(); i++) {
            MainScreenTest.idle();
        }
        layout(activity);
        return activity;
    }

    private static void layout(GalleryActivity activity) throws Exception {
        View root = activity.binding.getRoot();
        // Exact 480 by 800 specs give the pager a known page width, which the swipe offsets below
        // rely on. The idle then runs work posted during layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        MainScreenTest.idle();
    }

    private static String caption(GalleryActivity activity) {
        return ((TextView) activity.binding.galleryCaption).getText().toString();
    }

    @Test
    public void aPhotoTheArticleDoesNotHoldClosesTheGallery() throws Exception {
        // The id carries a photo suffix the article does not hold, so the activity is expected to
        // finish without ever setting the pager adapter.
        GalleryActivity activity = open("n1:svc-news:no-such-photo");
        assertTrue(activity.isFinishing());
        assertNull(activity.binding.galleryPager.getAdapter());
    }

    @Test
    public void galleryShowsItsPhotosWithDescriptionsSwipesAndJumpsByThumbnail() throws Exception {
        // the content stand-in's articles hold one photo each: the app's configuration with a gallery of three
        Application app = (Application) RuntimeEnvironment.getApplication();
        // The app's own controller is captured before the lazy is replaced, so the replacement can
        // reuse its dependencies. The new lambda builds a fresh controller on every get.
        GalleryConfigurationController own = app.galleryConfigurationControllerLazy.get();
        List<GalleryItem> photos = new ArrayList<>();
        for (String name : new String[]{"Bridge", "River", "Harbour"}) {
            // Images are numbered by the list size before each add, so Bridge gets n1, River n2
            // and Harbour n3.
            photos.add(GalleryItem.builder().caption(name).description("About " + name).galleryImage(GalleryImage.builder()
                    .url(StubServer.baseUrl() + "/images/n" + (photos.size() + 1) + ".png").width(1280).height(720).build()).build());
        }
        app.galleryConfigurationControllerLazy = () -> new GalleryConfigurationController(own.threadExecutor,
                own.postExecutionThread, own.imageUrlProvider, own.onetAnalytics,
                url -> Observable.just(Gallery.builder().galleryItems(photos).build()));
        GalleryActivity activity = open("g1:svc-news");
        ViewPager pager = activity.binding.galleryPager;

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Bridge", caption(activity));
        assertEquals(View.VISIBLE, activity.binding.galleryDescriptionContainer.getVisibility());
        // The thumbnail strip's first child holds one view per pictured item, here three.
        assertEquals(3, ((ViewGroup) activity.binding.galleryThumbnails.getChildAt(0)).getChildCount());

        // mid-swipe the description fades out, past halfway it takes the next photo's, then fades in
        ViewPager.OnPageChangeListener swipe = activity.binding.galleryThumbnails.mViewPagerPageChangeListener;
        // Position 0 at offset 0.5 is 240 pixels, half the 480 width. At exactly half, the caption
        // is fully faded but still shows Bridge; 0.6 (288 pixels) is past half, so it switches to
        // River. executePendingBindings applies the binding at once, because nothing else would
        // run it before the assertion.
        swipe.onPageScrolled(0, 0.5f, 240);
        activity.binding.executePendingBindings();
        assertEquals(0f, activity.binding.galleryCaption.getAlpha(), 0.01f);
        assertEquals("Bridge", caption(activity));
        swipe.onPageScrolled(0, 0.6f, 288);
        activity.binding.executePendingBindings();
        assertEquals("River", caption(activity));
        // Jumping without smooth scroll and laying out again completes the page change, so the
        // caption is fully visible again and the description belongs to the new page.
        pager.setCurrentItem(1, false);
        layout(activity);
        assertEquals(1f, activity.binding.galleryCaption.getAlpha(), 0.01f);
        assertEquals("About River", activity.binding.galleryDescription.getText().toString());

        // a thumbnail tap jumps to its photo; the pager scrolls there smoothly, frame by frame
        ((ViewGroup) activity.binding.galleryThumbnails.getChildAt(0)).getChildAt(2).performClick();
        // Two seconds of looper time let the click's posted work start the scroll. Three
        // computeScroll calls then advance the scroller, and layout settles the pager on page 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int frame = 0; frame < 3; frame++) pager.computeScroll();
        layout(activity);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Harbour", caption(activity));
    }

    @Test
    public void anItemWithoutAPictureIsPagedWithItsCaption() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        GalleryConfigurationController own = app.galleryConfigurationControllerLazy.get();
        // Only the second item has an image, so the pager counts both items while the thumbnail
        // strip holds one view. The first page shows "Map" even without a picture.
        List<GalleryItem> items = Arrays.asList(
                GalleryItem.builder().caption("Map").description("No picture").build(),
                GalleryItem.builder().caption("Bridge").galleryImage(GalleryImage.builder()
                        .url(StubServer.baseUrl() + "/images/n1.png").width(1280).height(720).build()).build());
        app.galleryConfigurationControllerLazy = () -> new GalleryConfigurationController(own.threadExecutor,
                own.postExecutionThread, own.imageUrlProvider, own.onetAnalytics,
                url -> Observable.just(Gallery.builder().galleryItems(items).build()));
        GalleryActivity activity = open("g1:svc-news");

        assertEquals(2, activity.binding.galleryPager.getAdapter().getCount());
        assertEquals("Map", caption(activity));
        assertEquals(1, ((ViewGroup) activity.binding.galleryThumbnails.getChildAt(0)).getChildCount());
    }
}
