/*
 * Checks that pictures are fetched and decoded through Fresco's Java paths in three places: list
 * items on the main screen, the gallery, a push notification and the widget's list rows. The two
 * shadows in @Config keep Fresco off native code and native memory. The native graphics mode gives
 * real bitmaps, so pixels and decoded sizes can be checked. Each test brings the app to its state
 * with MainScreenTest's helpers or Robolectric builders, then polls with idle() for a bounded
 * number of rounds until an image shows, before checking what the image CDN handler served, a
 * pixel colour or a row's views.
 */
package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.idle;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.openMainScreen;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.GenericDraweeView;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.widget.NewsWidgetProvider;
import pl.lordator.android.lib.apptemplate.configuration.component.ShadowImagePipelineConfig;
import pl.lordator.android.lib.apptemplate.configuration.component.ShadowNativeCodeSetup;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.gallery.GalleryActivity;
import pl.lordator.android.lib.gallery.GalleryLauncher;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetViewService;

import stubs.server.ImageCdnHandler;
import start.DeviceHost;
import stubs.server.StubServer;

/**
 * Pictures, as the app fetches and decodes them through Fresco's Java paths: list items from the
 * image CDN stand-in, a push message's picture, the widget's rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class,
        shadows = {ShadowImagePipelineConfig.class, ShadowNativeCodeSetup.class})
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest {

    /** n1's placeholder colour (stubs/data/images/n1.png). */
    private static final int N1 = 0xFFE53935;

    @BeforeClass
    public static void servers() throws Exception {
        // Same process setup as the main screen tests. Image requests are then routed to the CDN
        // handler so its served log records them.
        MainScreenTest.servers();
        ImageCdnHandler.routeCdnHost();
    }

    @Test
    public void listItemsShowTheirPicturesFromTheImageCdn() throws Exception {
        MainActivity main = openMainScreen();
        GenericDraweeView picture = null;
        // At most 100 idle() rounds, ending at the first shown drawee whose hierarchy holds a
        // final image.
        for (int i = 0; i < 100 && picture == null; i++) {
            idle();
            picture = find(main.findViewById(R.id.view_pager), GenericDraweeView.class,
                    v -> v.hasHierarchy() && ((GenericDraweeHierarchy) v.getHierarchy()).hasImage());
        }
        assertNotNull(picture);
        String served = ImageCdnHandler.INSTANCE.served.toString();
        // The trailing space in the searched text means the served path ends at s1.png; for
        // example, a logged path of /images/s1.png?w=100 would not match. The whole log is the
        // failure message.
        assertTrue(served, served.contains("-> /images/s1.png "));
    }

    @Test
    public void theGalleryDrawsTheArticlesPhoto() throws Exception {
        MainActivity main = openMainScreen();
        // as the article's header photo opens it
        GalleryLauncher.startWithoutDescriptionContainer(main, "s1:svc-sport");
        // getNextStartedActivity takes the intent the launcher handed to startActivity, and the
        // gallery is built from exactly that intent.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // A 320x470 ARGB_8888 bitmap only serves as the drawing target for the frames drawn in the
        // loop.
        Canvas frame = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        SubsamplingScaleImageView photo = null;
        // Loops until a shown SubsamplingScaleImageView reports its image loaded, for at most 100
        // rounds. Each round draws a frame first, then advances the looper, then searches again.
        for (int i = 0; i < 100 && (photo == null || !photo.isImageLoaded()); i++) {
            // the display's frames, in which the view decodes and shows the photo
            gallery.getWindow().getDecorView().draw(frame);
            idle();
            photo = find(gallery.getWindow().getDecorView(), SubsamplingScaleImageView.class, v -> true);
        }
        assertTrue(photo.isImageLoaded());
        // getSWidth is the decoded source width, so 1280 asserts that the full-size photo was
        // loaded rather than a scaled copy.
        assertEquals(1280, photo.getSWidth());
    }

    @Test
    public void aPushShowsItsPictureAndOpensTheArticle() throws Exception {
        openMainScreen();
        AppTemplatePushReceiver receiver = Robolectric.setupService(AppTemplatePushReceiver.class);
        receiver.settings.setPushEnabled(true);
        receiver.onMessageReceived(DeviceHost.pushMessage());
        NotificationManager manager = (NotificationManager) receiver.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted only after its picture is fetched, so this polls the manager
        // for up to 100 rounds until one exists.
        for (int i = 0; i < 100 && Shadows.shadowOf(manager).size() == 0; i++) idle();

        Notification note = Shadows.shadowOf(manager).getAllNotifications().get(0);
        Bitmap picture = note.extras.getParcelable(Notification.EXTRA_PICTURE);
        // The centre pixel must be N1, the colour of n1.png, which shows the notification's big
        // picture is the decoded image. The centre is sampled so that edges added by scaling do
        // not matter.
        assertEquals(N1, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        // getSavedIntent is the intent wrapped by the notification's PendingIntent, the one a tap
        // would start.
        Intent tap = Shadows.shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(DetailActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void widgetRowsFromItsListServiceCarryTitlesAndPictures() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // createWidget registers a widget instance of the provider with Robolectric's
        // AppWidgetManager and returns its id, which keys both the stored configuration and the
        // list service intent.
        int id = Shadows.shadowOf(AppWidgetManager.getInstance(app)).createWidget(NewsWidgetProvider.class, R.layout.mobsdk_widget_configuration_lost);
        NewsWidgetProvider provider = new NewsWidgetProvider();
        // Injection fills the provider's widgetConfigStorage, which this test uses only to store
        // the configuration.
        DI.obtain(app).getAppComponent().inject(provider);
        // The configuration must be stored before the factory runs onDataSetChanged, which reads
        // it by widget id for the news category and NEWS layout.
        provider.widgetConfigStorage.addUpdateWidgetConfig(WidgetConfiguration.builder()
                .widgetId(id).categoryId("news").defaultLayoutType(WidgetLayoutType.NEWS).build());
        Intent list = new Intent(app, WidgetViewService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // The factory comes from a created service, as the launcher would get it from the bound
        // list service.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(WidgetViewService.class, list).create().get().onGetViewFactory(list);
        // the list service's thread; the row pictures' decode callbacks come on the main one
        Future<RemoteViews> first = Executors.newSingleThreadExecutor().submit(() -> {
            factory.onDataSetChanged();
            return factory.getViewAt(0);
        });
        while (!first.isDone()) idle();

        // apply() inflates the RemoteViews into a real view tree in the app context, without a
        // parent, so its children can be looked up.
        View row = first.get().apply(app, null);
        assertEquals("Sejm przyjął ustawę o ochronie rzek", ((TextView) row.findViewById(R.id.widget_item_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.widget_item_image).getVisibility());
    }

    /** The first shown view of that type under view that passes the test. */
    private static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        // isShown() also requires every ancestor to be visible and attached. The predicate only
        // sees views that already have the requested type.
        if (type.isInstance(view) && view.isShown() && test.test(type.cast(view))) return type.cast(view);
        // Pre-order depth-first search over child order; the first match is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, test);
            if (found != null) return found;
        }
        return null;
    }
}
