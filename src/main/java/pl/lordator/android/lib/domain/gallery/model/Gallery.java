/*
 * Holds the items of one gallery as a list.
 */
package pl.lordator.android.lib.domain.gallery.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder
@AllArgsConstructor
public class Gallery extends Model {

    @Nullable
    public List<GalleryItem> galleryItems = new ArrayList<>();
}
