package pl.lordator.android.lib.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.sneak.peek.list.ListsTestApplication;
import pl.lordator.android.lib.sneak.peek.list.ListsTestSupport;
import rx.Observable;
import stubs.server.StubServer;

/**
 * The gallery screen as the app opens it (GalleryLauncher's intent): its Dagger component, the
 * gallery use case and presenter, the photo pager with descriptions and thumbnails. An article's
 * gallery comes from the data part over the content stand-in; the stand-in has no multi-photo
 * articles, so the swipe tests give the configuration a repository of their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ListsTestApplication.class)
public class GalleryActivityTest {

    private ListsTestApplication app;

    @Before
    public void setUp() {
        app = (ListsTestApplication) RuntimeEnvironment.getApplication();
        ListsTestSupport.IMAGES.requested.clear();
    }

    private GalleryActivity open(String galleryId) {
        Intent intent = new Intent(app, GalleryActivity.class)
                .putExtra(GalleryLauncher.EXTRA_GALLERY_ID, galleryId)
                .putExtra(GalleryLauncher.EXTRA_SHOW_DESCRIPTION_CONTAINER_ID, true);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ListsTestSupport.awaitMain("gallery photos", () -> activity.binding.galleryPager.getAdapter() != null);
        layout(activity);
        return activity;
    }

    private static void layout(GalleryActivity activity) {
        View root = activity.binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        ListsTestSupport.awaitMain("layout", () -> true);
    }

    private static String caption(GalleryActivity activity) {
        return ((TextView) activity.binding.galleryCaption).getText().toString();
    }

    private static GalleryItem photo(String caption, String url) {
        return GalleryItem.builder()
                .caption(caption)
                .description("About " + caption)
                .galleryImage(GalleryImage.builder().url(url).width(1200).height(800).build())
                .build();
    }

    @Test
    public void articleGalleryFromTheServerShowsItsPhotoWithItsCaption() {
        GalleryActivity activity = open("n1:svc-news");

        assertEquals(1, activity.binding.galleryPager.getAdapter().getCount());
        assertEquals("Sejm przyjął ustawę o ochronie rzek", caption(activity));
        ListsTestSupport.awaitMain("photo requested", () -> !ListsTestSupport.IMAGES.requested.isEmpty());
        assertEquals(Uri.parse(StubServer.baseUrl() + "/images/n1.png"), ListsTestSupport.IMAGES.requested.get(0));
    }

    @Test
    public void galleryWithoutPhotosClosesItself() {
        app.galleryRepository = url -> Observable.just(Gallery.builder().galleryItems(Collections.emptyList()).build());
        Intent intent = new Intent(app, GalleryActivity.class).putExtra(GalleryLauncher.EXTRA_GALLERY_ID, "e1:svc-news");
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ListsTestSupport.awaitMain("closed", activity::isFinishing);
        assertNull(activity.binding.galleryPager.getAdapter());
    }

    @Test
    public void galleryShowsItsPhotosWithDescriptionsAndSwipes() {
        app.galleryRepository = url -> Observable.just(Gallery.builder().galleryItems(Arrays.asList(
                photo("Bridge", "https://img.example.invalid/g1.jpg"),
                photo("River", "https://img.example.invalid/g2.jpg"),
                photo("Harbour", "https://img.example.invalid/g3.jpg"))).build());
        GalleryActivity activity = open("g1:svc-news");
        ViewPager pager = activity.binding.galleryPager;

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Bridge", caption(activity));
        assertEquals(View.VISIBLE, activity.binding.galleryDescriptionContainer.getVisibility());
        assertTrue(app.analytics.events.contains("GALLERY_ENTER"));
        ListsTestSupport.awaitMain("first photo requested",
                () -> ListsTestSupport.IMAGES.requested.contains(Uri.parse("https://img.example.invalid/g1.jpg")));
        ViewGroup thumbnails = (ViewGroup) activity.binding.galleryThumbnails.getChildAt(0);
        assertEquals(3, thumbnails.getChildCount());

        pager.setCurrentItem(1, false);
        layout(activity);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("River", caption(activity));
        assertEquals("About River", activity.binding.galleryDescription.getText().toString());
        assertTrue(app.analytics.events.contains("GALLERY_SWIPE"));

        // a thumbnail tap jumps to its photo
        thumbnails.getChildAt(2).performClick();
        // the pager scrolls there smoothly: let the animation time pass and draw its frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int frame = 0; frame < 3; frame++) pager.computeScroll();
        layout(activity);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Harbour", caption(activity));
        ListsTestSupport.awaitMain("third photo requested",
                () -> ListsTestSupport.IMAGES.requested.contains(Uri.parse("https://img.example.invalid/g3.jpg")));
    }

    @Test
    public void descriptionFadesOutMidSwipeAndTakesTheNextPhotosPastHalfway() {
        app.galleryRepository = url -> Observable.just(Gallery.builder().galleryItems(Arrays.asList(
                photo("Bridge", "https://img.example.invalid/g1.jpg"),
                photo("River", "https://img.example.invalid/g2.jpg"))).build());
        GalleryActivity activity = open("g1:svc-news");
        ViewPager.OnPageChangeListener swipe = activity.binding.galleryThumbnails.mViewPagerPageChangeListener;

        swipe.onPageScrolled(0, 0.5f, 240);
        activity.binding.executePendingBindings();
        assertEquals(0f, activity.binding.galleryCaption.getAlpha(), 0.01f);
        assertEquals("Bridge", caption(activity));

        swipe.onPageScrolled(0, 0.6f, 288);
        activity.binding.executePendingBindings();
        assertEquals("River", caption(activity));

        swipe.onPageScrolled(1, 0f, 0);
        activity.binding.executePendingBindings();
        assertEquals(1f, activity.binding.galleryCaption.getAlpha(), 0.01f);
        assertEquals("River", caption(activity));
    }
}
