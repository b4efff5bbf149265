package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/**
 * The app's start (host side only): the app's own Application under Robolectric with the stand-in
 * servers, then SplashActivity followed to MainActivity; prints what the main screen shows and
 * saves a screenshot to target/start-screen.png. Run: mvn -o -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void servers() throws Exception {
        StubServer.start();
        AndroidKeyStoreStandIn.register();
        // The image CDN bucket and signing key are empty in the shipped settings; the start gives
        // its own, so that list items get their image URLs.
        System.setProperty("build.OCDN_BUCKET", System.getProperty("build.OCDN_BUCKET", "images"));
        System.setProperty("build.OCDN_KEY", System.getProperty("build.OCDN_KEY", "stand-in"));
        if (Boolean.getBoolean("start.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
    }

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "pl.com.businessinsider.lifecycle-process");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = waitForNextActivity(splash.get());
        System.out.println("[start] splash -> " + (next == null ? "nothing" : next.getComponent().getClassName()));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(4000);
        Activity activity = main.get();
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = find(root, TabLayout.class);
        if (tabs != null) {
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
            }
            System.out.println("[start] tabs: " + titles);
        }
        printTexts(root, 0);
        if (Boolean.getBoolean("start.tree")) {
            printTree(root, 0);
        }
        System.out.println("[start] content API calls: " + StubServer.start().requestsTo("/content/"));
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[start] screenshot: " + out.getAbsolutePath());
    }

    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle(100);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printTree(View view, int depth) {
        if (depth > 8) {
            return;
        }
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < depth; i++) indent.append("  ");
        System.out.println("[tree] " + indent + view.getClass().getSimpleName() + " vis=" + view.getVisibility()
                + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static int printed;

    private static void printTexts(View view, int depth) {
        if (printed > 40 || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                printed++;
                System.out.println("[start] text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), depth + 1);
            }
        }
    }
}
