/*
 * Pager adapter with one page per category. The page count, the fragment and the tab title for a
 * position all come from the same index in the inherited categories list, and FragmentFactory
 * builds each fragment. Changing that list changes the pages the pager sees.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pl.lordator.android.lib.apptemplate.view.activity.main.FragmentFactory;
import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * Adapter for MainActivity.
 */
public class MainFragmentStatePagerAdapter extends MainPagerAdapter {

    public MainFragmentStatePagerAdapter(FragmentManager fragmentManager, List<Category> categories) {
        super(fragmentManager, categories);
    }


    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh fragment on each call; the position must be inside the list, or get
        // throws.
        return FragmentFactory.createByCategory(categories.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getTitle();
    }


}
