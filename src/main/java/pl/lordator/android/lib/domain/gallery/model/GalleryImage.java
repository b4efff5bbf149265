/*
 * Describes one gallery picture by its URLs, pixel size and grid strings, created through the
 * Lombok builder or read back from a Parcel.
 */
package pl.lordator.android.lib.domain.gallery.model;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import pl.lordator.android.lib.baseui.model.Model;

@Builder
@Getter
public class GalleryImage extends Model {

    @Nullable
    public String url;
    @Nullable
    public String thumbUrl;
    public int width;
    public int height;
    public List<String> grid = new ArrayList<>();

    /**
     * Square images count as horizontal: 800x800 gives true, 600x800 gives false.
     */
    public boolean isHorizontal() {
        return width >= height;
    }

    private GalleryImage(String url, String thumbUrl, int width, int height, List<String> grid) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.width = width;
        this.height = height;
        this.grid = grid;
    }

    public GalleryImage(Parcel in) {
        url = in.readString();
        thumbUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
        // Fields are read in a fixed order, so they must have been written as url, thumbUrl,
        // width, height, grid.
        in.readStringList(grid);
    }
}
