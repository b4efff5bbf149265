/*
 * Feeds a fixed list of gallery items to a pager, creating one GalleryItemFragment per page on
 * demand through the state-saving fragment adapter.
 */
package pl.lordator.android.lib.gallery.internal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.GalleryItemFragment;

public class GalleryItemAdapter extends FragmentStatePagerAdapter {

    public final List<GalleryItem> images;

    public GalleryItemAdapter(final FragmentManager fragmentManager, final List<GalleryItem> images) {
        super(fragmentManager);
        // The adapter keeps its own copy, so later changes to the caller's list do not change the
        // page count; a null list gives zero pages.
        this.images = new ArrayList<>();
        if (images != null) {
            this.images.addAll(images);
        }
    }


    @Override
    public Fragment getItem(final int position) {
        // A new fragment is built each time the pager asks for one; position must be below
        // getCount.
        return GalleryItemFragment.newInstance(images.get(position));

    }

    @Override
    public int getCount() {
        return images.size();
    }

}
