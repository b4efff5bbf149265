/*
 * Places news widgets the way a launcher does. placeWidget creates a widget, runs its settings
 * activity, clicks a category and idles until the widget's title shows it. Tests then read back
 * three things: the stored configuration through a provider injected from the app graph, the items
 * DataHolder keeps per widget id, and the views held by the shadow widget manager. setUp clears
 * DI.di and DataHolder.instance so that each test starts from fresh static state.
 */
package pl.lordator.android.lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import app.widget.NewsWidgetProvider;
import app.widget.NewsWidgetSettingsActivity;
import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.lib.apptemplate.MainScreenTest;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.ui.appwidget.DataHolder;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetItem;

/**
 * The home-screen widget as the launcher drives it, from the app's widget configuration: its
 * settings screen, the provider and its arrows' receiver from the manifest, its news from the
 * content API stand-in.
 */
@Config(shadows = PartialUpdateShadow.class)
public class WidgetTest extends AppGraphTest {

    private Context app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // a new process: the widget's graph and shown data are made for this app
        DI.di = null;
        // A new DataHolder drops any items stored by an earlier test's widgets.
        DataHolder.instance = new DataHolder();
    }

    /** A widget placed and set up through its settings screen, showing the chosen category's news. */
    private int placeWidget(String category) throws Exception {
        // createWidget returns a widget id bound to NewsWidgetProvider and inflates the given
        // layout as the widget's shown view.
        int widgetId = widgets.createWidget(NewsWidgetProvider.class, R.layout.mobsdk_widget_configuration_lost);
        // The widget id goes in EXTRA_APPWIDGET_ID, the extra the settings activity is started
        // with.
        NewsWidgetSettingsActivity settings = Robolectric.buildActivity(NewsWidgetSettingsActivity.class,
                new Intent(app, NewsWidgetSettingsActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        // Clicking the category completes setup, and the activity must report RESULT_OK for the
        // widget to count as configured.
        MainScreenTest.waitForText(settings.findViewById(R.id.categories_list), category).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // The widget's update arrives asynchronously, so this idles up to 100 rounds until the
        // title shows the category. It does not fail on timeout, which leaves that check to the
        // caller.
        for (int i = 0; i < 100 && !category.equals(shownCategory(widgetId)); i++) MainScreenTest.idle();
        return widgetId;
    }

    /**
     * Null when the widget's current layout has no category title.
     */
    private String shownCategory(int widgetId) {
        TextView title = widgets.getViewFor(widgetId).findViewById(R.id.widget_category);
        return title == null ? null : title.getText().toString();
    }

    /**
     * Injecting a throwaway provider from the app component hands back the WidgetConfigStorage
     * that the app graph gives providers.
     */
    private WidgetConfigStorage storage() {
        NewsWidgetProvider probe = new NewsWidgetProvider();
        DI.obtain(app).getAppComponent().inject(probe);
        return probe.widgetConfigStorage;
    }

    @Test
    public void theChosenCategorysNewsShowAndTheArrowsChangeTheShownArticle() throws Exception {
        int widgetId = placeWidget("Sport");
        // The chosen label "Sport" is stored as the category id "sport".
        assertEquals("sport", storage().getWidgetConfiguration(widgetId).getCategoryId());
        List<String> titles = new ArrayList<>();
        for (WidgetItem item : DataHolder.instance.getData(widgetId).getItems()) titles.add(item.getTitle());
        assertEquals("Reprezentacja wygrywa mecz towarzyski", titles.get(0));
        assertEquals("Sport", shownCategory(widgetId));

        // the launcher's adapter over the widget's rows (their making: PicturesTest)
        AdapterViewFlipper flipper = widgets.getViewFor(widgetId).findViewById(R.id.widget_adapter_view);
        // Nothing here fills the flipper from the widget's RemoteViews adapter, so the test gives
        // it a plain adapter over the same titles.
        flipper.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, titles));
        // The arrow's effect arrives asynchronously. Up to 40 idle rounds are allowed for the
        // flipper to move to child 1, and then back to 0 after the previous arrow.
        widgets.getViewFor(widgetId).findViewById(R.id.widget_next_item).performClick();
        for (int i = 0; i < 40 && flipper.getDisplayedChild() != 1; i++) MainScreenTest.idle();
        assertEquals(titles.get(1), shown(flipper));
        widgets.getViewFor(widgetId).findViewById(R.id.widget_prev_item).performClick();
        for (int i = 0; i < 40 && flipper.getDisplayedChild() != 0; i++) MainScreenTest.idle();
        assertEquals(titles.get(0), shown(flipper));
    }

    /** The row the flipper shows (it holds each row in a frame of its own). */
    private static String shown(AdapterViewFlipper flipper) {
        // The first child of the current frame is the TextView inflated from simple_list_item_1.
        return ((TextView) ((ViewGroup) flipper.getCurrentView()).getChildAt(0)).getText().toString();
    }

    @Test
    public void removedWidgetLosesItsSettings() throws Exception {
        // Two widgets on one category show that deleting one leaves the other's settings in place.
        int widgetId = placeWidget("Sport");
        int other = placeWidget("Sport");

        // onDeleted is called directly, with the same arguments the platform passes when a widget
        // is removed.
        widgets.getAppWidgetProviderFor(widgetId).onDeleted(app, new int[]{widgetId});

        assertNull(storage().getWidgetConfiguration(widgetId));
        assertEquals(1, storage().widgetsForCategory("sport").size());
        assertEquals(other, storage().widgetsForCategory("sport").get(0).getWidgetId());
        // the stored settings, as the next start of the app reads them
        assertNull(new WidgetConfigStorage(app).getWidgetConfiguration(widgetId));
        // A fresh storage reading the persisted settings still finds the other widget, so only the
        // deleted one's entry went away.
        assertNotNull(new WidgetConfigStorage(app).getWidgetConfiguration(other));
    }
}
