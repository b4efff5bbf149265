/*
 * Sets the remote config values before any Application of the class starts, then opens
 * MainActivity and expects the latest dialog to show the server's message. The handler and
 * Firebase Remote Config are reset after the class, since both keep their state beyond it.
 */
package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import pl.lordator.android.lib.apptemplate.MainScreenTest;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

import stubs.server.RemoteConfigHandler;

/**
 * The remote config server turns the kill switch on (for this version and newer): the app fetches
 * it at start, and its main screen shows the kill switch message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class KillSwitchTest {

    private static final String MESSAGE = "Ta wersja aplikacji nie jest już wspierana.";

    @BeforeClass
    public static void servers() throws Exception {
        MainScreenTest.servers();
        // These values must be in place before the test's application starts, because the app
        // fetches them at start.
        RemoteConfigHandler.INSTANCE.set("AndroidKillSwitchOn", "true");
        RemoteConfigHandler.INSTANCE.set("AndroidKillSwitchVersion", "4532");
        RemoteConfigHandler.INSTANCE.set("AndroidKillSwitchMessage", MESSAGE);
    }

    @AfterClass
    public static void switchOff() {
        RemoteConfigHandler.INSTANCE.reset();
        // Clears FirebaseRemoteConfig's kept state as well, so a later class doesn't start with
        // the kill switch values.
        FirebaseRemoteConfig.reset();
    }

    @Test
    public void theServersKillSwitchShowsItsMessageOnTheMainScreen() throws Exception {
        Robolectric.buildActivity(MainActivity.class, MainScreenTest.followSplash()).setup();
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The text is read from the dialog's standard message view, android.R.id.message.
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(MESSAGE, String.valueOf(message.getText()));
    }

    private static void idle() throws InterruptedException {
        // One run of the main looper plus 50 ms for work on other threads; in PAUSED mode posted
        // work runs only when the looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
