/*
 * Base pager adapter holding the category list its subclasses page over. The reference is stored
 * as given and not copied, so the caller and the adapter see the same entries.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;

public abstract class MainPagerAdapter extends FragmentStatePagerAdapter {

    @NonNull
    public final List<Category> categories;

    public MainPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull List<Category> categories) {
        super(fragmentManager);
        this.categories = categories;
    }

}
