/*
 * Lets the user pick a news category for one app widget and then closes with a result for that
 * widget. onCreate reads the widget id from the launching intent, presets a cancelled result,
 * injects dependencies and wires the category list. onResume subscribes to the category source to
 * fill the adapter and onPause unsubscribes. A category click stores a configuration for the
 * widget, requests news for that category, refreshes the widget layout and switches the result to
 * OK before finishing. Subclasses supply only the layout type written into the configuration.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.databinding.ActivityWidgetSettingsBinding;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.domain.usecase.GetCategories;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class WidgetSettingsActivity extends AppCompatActivity {

    @Inject
    public GetCategories getCategories;

    @Inject
    public UpdateNews updateNews;

    @Inject
    public WidgetConfigStorage widgetConfigStorage;

    @Inject
    public AppWidgetPresenter appWidgetPresenter;

    /**
     * Read once in onCreate; holds INVALID_APPWIDGET_ID when the intent lacks the extra.
     */
    public int widgetId;

    public WidgetCategoriesAdapter widgetCategoriesAdapter;

    public Subscription subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getWidgetId();

        // Presetting RESULT_CANCELED means any exit before a category is picked, such as a back
        // press, reports cancellation with this widget id.
        setActivityResult(widgetId, RESULT_CANCELED);

        // incorrect widgetId, we don't want to configure anything
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish() inside onCreate sends the activity straight to destruction, so onResume and
            // onPause, which use the injected fields, do not run for this instance.
            finish();
            return;
        }

        // Must run before the click listener or onResume touch the injected fields.
        DI.obtain(this).getAppComponent().inject(this);

        ActivityWidgetSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_widget_settings);
        binding.categoriesList.setLayoutManager(new LinearLayoutManager(this));
        widgetCategoriesAdapter = new WidgetCategoriesAdapter(this);
        widgetCategoriesAdapter.setOnCategoryClickedListener(categoryId -> {
            widgetConfigStorage.addUpdateWidgetConfig(createWidgetConfiguration(categoryId));
            // fetch news data for the categoryId
            updateNews.updateNewsForCategory(categoryId);
            // updating the widget to show the details
            appWidgetPresenter.updateLayout(widgetId);
            // Replaces the cancelled result from onCreate; only a click on a category reaches this
            // point.
            setActivityResult(widgetId, RESULT_OK);
            finish();
        });

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.mobsdk_widget_settings_activity_toolbar_title));
        }

        binding.categoriesList.setAdapter(widgetCategoriesAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new subscription is made on each resume and cancelled in onPause, so only one is live
        // at a time; results are delivered on the main thread because the adapter updates views.
        // On error a toast is shown, the failure is logged and the list keeps its previous
        // contents.
        subscription = getCategories.getCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories -> {
                    widgetCategoriesAdapter.setCategories(categories);
                }, throwable -> {
                    Toast.makeText(WidgetSettingsActivity.this, R.string.mobsdk_widget_settings_activity_error_message, Toast.LENGTH_SHORT).show();
                    L.e("Error while fetching categories", throwable, new Object[0]);
                });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops category results from reaching the adapter while the activity is paused.
        subscription.unsubscribe();
    }

    /**
     * Combines the current widgetId, the clicked category id and the subclass's layout type into
     * one configuration.
     */
    private WidgetConfiguration createWidgetConfiguration(String categoryId) {
        return WidgetConfiguration.builder()
                .widgetId(widgetId)
                .categoryId(categoryId)
                .defaultLayoutType(getLayoutType())
                .build();
    }

    /**
     * Returns the EXTRA_APPWIDGET_ID extra, or INVALID_APPWIDGET_ID when the intent has no extras
     * or lacks that key; for example, an intent with no extras yields INVALID and the activity
     * finishes.
     */
    private int getWidgetId() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            return extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        return AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    public abstract WidgetLayoutType getLayoutType();

    /**
     * Every result intent carries the widget id, whether the code is cancelled or OK.
     */
    private void setActivityResult(int widgetId, int resultCode) {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        setResult(resultCode, resultValue);
    }
}
