/*
 * Supplies the player with a thumbnail view backed by a Fresco drawee, with a fixed placeholder
 * drawable set in each constructor. show and hide switch between VISIBLE and GONE, and setImageUrl
 * loads an image only for a non-empty URL; clear and release do nothing, so a loaded image stays
 * until replaced.
 */
package pl.lordator.android.lib.article.presentation.view.component.fresco;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import player.view.ThumbView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;

public class FrescoThumbView extends MatchDraweeView implements ThumbView {

    public FrescoThumbView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        initialize();
    }

    public FrescoThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public FrescoThumbView(Context context) {
        super(context);
        initialize();
    }

    /**
     * Runs after super in every constructor, so the hierarchy from the superclass exists before
     * the placeholder is set on it.
     */
    private void initialize() {
        GenericDraweeHierarchy frescoViewHierarchy = getHierarchy();

        // layer 1 of the hierarchy holds the placeholder image
        int placeHolderResourceId = R.drawable.player_placeholder;
        Drawable placeHolderDrawable = getResources().getDrawable(placeHolderResourceId);
        frescoViewHierarchy.setPlaceholderImage(placeHolderDrawable);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void setImageUrl(String url) {
        // A null or empty URL is ignored, leaving any previous image or the placeholder in place.
        if (!TextUtils.isEmpty(url)) {
            setImageURI(url);
        }
    }

    @Override
    public void clear() {
        // No operation
    }

    @Override
    public void release() {
        // No operation
    }
}
