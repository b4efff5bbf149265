package pl.lordator.android.lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.NewsWidgetProvider;
import app.widget.NewsWidgetSettingsActivity;
import pl.lordator.android.lib.sneak.peek.list.ListsTestApplication;
import pl.lordator.android.lib.sneak.peek.list.ListsTestSupport;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.ui.appwidget.DataHolder;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;

/**
 * The home-screen widget as the launcher drives it: the provider and the UiEvents receiver from
 * the manifest, the widget's Dagger component, its news from the content API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ListsTestApplication.class, shadows = PartialUpdateShadow.class)
public class WidgetTest {

    private ListsTestApplication app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = (ListsTestApplication) RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        DI.di = null;
        DataHolder.instance = new DataHolder();
    }

    private int addConfiguredWidget(String categoryId, int minHeightDp) {
        int widgetId = widgets.createWidget(NewsWidgetProvider.class, R.layout.mobsdk_widget_configuration_lost);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, minHeightDp);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(widgetId, options);
        DI.obtain(app).getAppComponent();
        storage().addUpdateWidgetConfig(WidgetConfiguration.builder()
                .widgetId(widgetId).categoryId(categoryId).defaultLayoutType(WidgetLayoutType.NEWS).build());
        widgets.getAppWidgetProviderFor(widgetId).onUpdate(app, AppWidgetManager.getInstance(app), new int[]{widgetId});
        return widgetId;
    }

    private WidgetConfigStorage storage() {
        NewsWidgetProvider probe = new NewsWidgetProvider();
        DI.obtain(app).getAppComponent().inject(probe);
        return probe.widgetConfigStorage;
    }

    /** The rows the widget's list shows, as the remote views service makes them. */
    private List<View> rows(Context context, int widgetId) {
        WidgetAdapter adapter = new WidgetAdapter(context, widgetId);
        adapter.onDataSetChanged();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            RemoteViews row = adapter.getViewAt(i);
            rows.add(row.apply(context, null));
        }
        return rows;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.widget_item_title)).getText().toString();
    }

    @Test
    public void widgetShowsTheCategoryNewsAndTheArrowsChangeTheShownArticle() throws Exception {
        int widgetId = addConfiguredWidget("news", 80);
        ListsTestSupport.awaitMain("widget news", () -> DataHolder.instance.getData(widgetId) != null);

        WidgetContainer shown = DataHolder.instance.getData(widgetId);
        assertEquals(WidgetContainer.Type.DATA, shown.getType());
        View widget = widgets.getViewFor(widgetId);
        assertEquals("Wiadomości", ((TextView) widget.findViewById(R.id.widget_category)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_next_item).getVisibility());

        List<View> rows = rows(app, widgetId);
        assertEquals(3, rows.size());
        assertEquals("Sejm przyjął ustawę o ochronie rzek", title(rows.get(0)));
        assertEquals("n1:svc-news", shown.getItems().get(0).getNewsId());

        // the launcher's adapter over the same rows
        AdapterViewFlipper flipper = widget.findViewById(R.id.widget_adapter_view);
        flipper.setAdapter(new BaseAdapter() {
            @Override public int getCount() {
                return rows.size();
            }

            @Override public Object getItem(int position) {
                return rows.get(position);
            }

            @Override public long getItemId(int position) {
                return position;
            }

            @Override public View getView(int position, View convertView, ViewGroup parent) {
                return rows.get(position);
            }
        });
        assertEquals(0, flipper.getDisplayedChild());

        UiEvents.onNextItemClicked(app, widgetId).send();
        ListsTestSupport.awaitMain("next arrow", () -> flipper.getDisplayedChild() == 1);
        assertEquals(title(rows.get(1)), title(flipper.getCurrentView()));

        UiEvents.onPrevItemClicked(app, widgetId).send();
        ListsTestSupport.awaitMain("previous arrow", () -> flipper.getDisplayedChild() == 0);
        assertTrue(app.analytics.events.contains("WIDGET_ARROW_FORWARD"));
        assertTrue(app.analytics.events.contains("WIDGET_ARROW_BACK"));
    }

    @Test
    public void removedWidgetLosesItsSettings() {
        int widgetId = addConfiguredWidget("sport", 80);
        int other = addConfiguredWidget("sport", 80);
        ListsTestSupport.awaitMain("widget news", () -> DataHolder.instance.getData(widgetId) != null);

        widgets.getAppWidgetProviderFor(widgetId).onDeleted(app, new int[]{widgetId});

        assertNull(storage().getWidgetConfiguration(widgetId));
        assertEquals(1, storage().widgetsForCategory("sport").size());
        assertEquals(other, storage().widgetsForCategory("sport").get(0).getWidgetId());
        // the stored settings, as the next start of the app reads them
        assertNull(new WidgetConfigStorage(app).getWidgetConfiguration(widgetId));
        assertNotNull(new WidgetConfigStorage(app).getWidgetConfiguration(other));
    }

    @Test
    public void settingsScreenChoosesTheWidgetsCategory() {
        int widgetId = widgets.createWidget(NewsWidgetProvider.class, R.layout.mobsdk_widget_configuration_lost);
        Intent intent = new Intent(app, NewsWidgetSettingsActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        NewsWidgetSettingsActivity settings =
                Robolectric.buildActivity(NewsWidgetSettingsActivity.class, intent).setup().get();
        RecyclerView categories = settings.findViewById(R.id.categories_list);
        ListsTestSupport.awaitMain("categories", () -> categories.getAdapter().getItemCount() > 0);
        categories.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 480, 2000);

        List<String> names = new ArrayList<>();
        View sport = null;
        for (int i = 0; i < categories.getChildCount(); i++) {
            TextView row = (TextView) categories.getChildAt(i);
            names.add(row.getText().toString());
            if ("Sport".equals(row.getText().toString())) sport = row;
        }
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("Wiadomości", "Sport", "Biznes")));
        sport.performClick();

        assertTrue(settings.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(settings).getResultCode());
        WidgetConfiguration chosen = storage().getWidgetConfiguration(widgetId);
        assertEquals("sport", chosen.getCategoryId());
        assertEquals(WidgetLayoutType.NEWS, chosen.getDefaultLayoutType());
        ListsTestSupport.awaitMain("widget news", () -> DataHolder.instance.getData(widgetId) != null);
        assertEquals("s1:svc-sport", DataHolder.instance.getData(widgetId).getItems().get(0).getNewsId());
    }
}
