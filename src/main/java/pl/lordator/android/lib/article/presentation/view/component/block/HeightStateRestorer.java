/*
 * Keeps a block view's height across state saves. save writes the measured height under height_
 * plus the view id, but only once the block has rendered. restore pins the layout height to the
 * saved value until rendered sets it back to WRAP_CONTENT.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeightStateRestorer {

    public static final String KEY = "height_";

    @NonNull
    public final View blockView;
    public boolean rendered;

    public HeightStateRestorer(@NonNull View blockView) {
        this.blockView = blockView;
    }

    @NonNull
    private String getKey(@NonNull View blockView) {
        // Views that share an id, including views without an id, share the same key and overwrite
        // each other's saved height.
        return KEY + blockView.getId();
    }

    private void setHeight(int height) {
        final ViewGroup.LayoutParams layoutParams = blockView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            blockView.setLayoutParams(layoutParams);
        }
    }

    public void rendered() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rendered = true;
    }

    public void restore(@Nullable Bundle savedState) {
        restore(blockView, savedState);
    }

    public void save(@Nullable Bundle outState) {
        save(blockView, outState);
    }

    public void restore(@NonNull View blockView, @Nullable Bundle savedState) {
        if (savedState != null) {
            setHeight(savedState.getInt(getKey(blockView), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void save(@NonNull View blockView, @Nullable Bundle outState) {
        if (outState != null && rendered) {
            final int height = blockView.getHeight();
            // A height of 0 is not saved, so restore then falls back to WRAP_CONTENT.
            if (height > 0) {
                outState.putInt(getKey(blockView), height);
            }
        }
    }

}
