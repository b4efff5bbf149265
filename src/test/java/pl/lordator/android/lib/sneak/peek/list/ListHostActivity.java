package pl.lordator.android.lib.sneak.peek.list;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;
import rx.functions.Action2;

/**
 * Hosts a category list the way the app's main screen does, and records where the list navigates.
 */
public class ListHostActivity extends AppCompatActivity
        implements SneakPeekListNavigation, SneakPeekListFragment.AudioVideoConverter {

    public static final int CONTAINER_ID = 0x7f0f0001;

    public final List<SelectedArticle> openedArticles = new ArrayList<>();
    public final List<NextQuery> openedFromLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        if (savedInstanceState == null) {
            CategoryListFragment fragment = new CategoryListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, fragment).commitNow();
        }
    }

    public CategoryListFragment list() {
        return (CategoryListFragment) getSupportFragmentManager().findFragmentById(CONTAINER_ID);
    }

    @Override
    public void openArticle(@NonNull View v, List<SelectedArticle> articleList, @NonNull SelectedArticle selectedArticle) {
        openedArticles.add(selectedArticle);
    }

    @Override
    public void openArticle(@NonNull View v, NextQuery nextQuery, @NonNull SelectedArticle selectedArticle) {
        openedArticles.add(selectedArticle);
        openedFromLists.add(nextQuery);
    }

    @Override
    public void playAudioVideo(SneakPeekVideoModel sneakPeekVideoModel) {
    }

    @Override
    public void shareArticle(String title, String articleUrl) {
    }

    @Override
    public void onAudioFromVideoConverterCreated(int listId, Action2<String, Integer> audioVideoStatusListener) {
    }

    @Override
    public void onAudioFromVideoConverterDestroyed(int listId) {
    }
}
