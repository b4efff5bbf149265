/*
 * Shows a news list for one subcategory passed in the launching intent, under a toolbar titled
 * from it with a back button. onCreate injects, reads the subcategory, sets up the toolbar and
 * adds a NewsListFragment, finishing when the subcategory is missing. An injected decorator
 * receives onCreate, onResume, onPause and onDestroy around the activity's own lifecycle. The list
 * and video-audio callbacks do nothing, except the recycled view pool, which comes from a provider
 * held by the activity.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.activity.main.FragmentFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;

import rx.functions.Action2;

public class SubcategoryActivity extends BaseListActivity implements SneakPeekListNavigation,
        NewsListFragment.OnNewsListFragmentListener, SneakPeekListFragment.AudioVideoConverter, RecyclerViewPoolProvider {

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    public static final String EXTRA_SUBCATEGORY = "EXTRA_SUBCATEGORY";

    @Inject
    public SubcategoryActivityDecorator subcategoryActivityDecorator;

    @Nullable
    public SubcategoriesModel.SubcategoryModel subcategory;

    /**
     * Created with the activity; getRecyclerViewPool delegates to it.
     */
    public RecyclerViewPoolProvider recyclerViewPoolProvider = new AppTemplateRecyclerViewPoolProvider();

    /**
     * The subcategory travels as an extra under EXTRA_SUBCATEGORY and is read back by
     * initializeSubcategoryModel.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull SubcategoriesModel.SubcategoryModel subcategory) {
        final Intent intent = new Intent(context, SubcategoryActivity.class);
        intent.putExtra(EXTRA_SUBCATEGORY, subcategory);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_subcategory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so the injected fields are set before any base-class
        // code in that call runs.
        initializeComponent();
        super.onCreate(savedInstanceState);
        initializeSubcategoryModel();
        initializeToolbar();
        // With no subcategory this calls finish(), yet onCreate still goes on with the
        // audio-player and decorator steps below.
        initializeFragment();
        if (appConfiguration.isAudioPlayerEnabled()) {
            AudioPlayerStub.replaceByAudioPlayer(this);
        }
        // The decorator always gets the activity, but the subcategory overload only when one was
        // read.
        subcategoryActivityDecorator.onCreate(this);

        if (subcategory != null) {
            subcategoryActivityDecorator.onCreate(subcategory);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Decorator hooks run after super on resume and before super on pause and destroy, so they
        // sit inside the activity's resumed and alive periods.
        subcategoryActivityDecorator.onResume();
    }

    @Override
    public void onPause() {
        subcategoryActivityDecorator.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        subcategoryActivityDecorator.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }

        // Reports every item as handled; only the home item finishes the activity.
        return true;
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializeSubcategoryModel() {
        // A null intent and a missing extra both leave subcategory null, which initializeFragment
        // turns into finish().
        subcategory = getIntent() == null ? null : (SubcategoriesModel.SubcategoryModel) getIntent().getSerializableExtra(EXTRA_SUBCATEGORY);
    }

    private void initializeToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // The back icon and hidden default title apply only when the toolbar became the action
        // bar; the custom title view is filled separately.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbar.setNavigationIcon(R.drawable.ic_action_back);
        }

        if(subcategory != null) {
            TextView titleTextView = findViewById(R.id.subcategory_toolbar_title);
            titleTextView.setText(subcategory.getTitle());
        }
    }

    private void initializeFragment() {
        if(subcategory != null) {
            NewsListFragment newsListFragment = FragmentFactory.createNewsFragment(subcategory);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, newsListFragment)
                    .commit();
            // commit() is asynchronous, so these setters reach the fragment before its transaction
            // executes.
            newsListFragment.setForceRefresh(true);
            newsListFragment.setUserVisibleHint(true);
        } else {
            finish();
        }
    }

    @Override
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        return recyclerViewPoolProvider.getRecyclerViewPool();
    }

    @Override
    public void onListTouched() {
        // do nothing
    }

    @Override
    public void playAudioVideo(final SneakPeekVideoModel sneakPeekVideoModel) {
        // do nothing
    }

    @Override
    public void onAudioFromVideoConverterCreated(final int playlistId, final Action2<String, Integer> urlPositionMap) {
    }

    @Override
    public void onAudioFromVideoConverterDestroyed(final int playlistId) {
    }

    /**
     * Lifecycle hooks for this activity, adding a subcategory-aware onCreate to the base
     * decorator's methods.
     */
    public interface SubcategoryActivityDecorator extends BaseActivityDecorator {
        void onCreate(@NonNull SubcategoriesModel.SubcategoryModel subcategory);

        /**
         * Implements every method as a no-op, for use where nothing should be hooked in.
         */
        SubcategoryActivityDecorator EMPTY = new SubcategoryActivityDecorator() {
            @Override
            public void onCreate(@NonNull Activity activity) {

            }

            @Override
            public void onCreate(@NonNull SubcategoriesModel.SubcategoryModel subcategory) {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onDestroy() {

            }
        };
    }
}
