/*
 * Collects a fragment manager and a category list through chained setters, and build hands both to
 * a new MainFragmentStatePagerAdapter. Both setters should be called first, because build passes
 * on whatever is stored and an unset field reaches the adapter as null.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * Builder for adapter for MainActivity.
 */
public class MainActivityAdapterBuilder {

    public FragmentManager fragmentManager;
    public List<Category> categories;

    //setup
    public MainActivityAdapterBuilder fragmentManager(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public MainActivityAdapterBuilder categoryList(@NonNull List<Category> categories) {
        this.categories = categories;
        return this;
    }

    //build
    public MainPagerAdapter build() {
        // Each call creates a separate adapter, but all of them share the same category list
        // reference.
        return new MainFragmentStatePagerAdapter(
                fragmentManager,
                categories
        );
    }

}
