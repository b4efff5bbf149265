/*
 * Holds observable UI state for a gallery screen and animates a description panel. The setters
 * push values into data-binding observables. showDescription drives the panel view handed in
 * through setDescriptionContainer: it slides the view in or out and updates
 * showDescriptionContainer. The visible flag is carried across recreation by onSaveInstanceState
 * and onRestoreInstanceState. Restoring has an effect only once the container view is set.
 */
package pl.lordator.android.lib.gallery.presentation.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import com.annimon.stream.Optional;

public class GalleryActivityModel {

    public static final String BUNDLE_DESCRIPTION_VISIBLE = "BUNDLE_DESCRIPTION_VISIBLE";

    @NonNull
    public final ObservableField<String> caption = new ObservableField<>();
    @NonNull
    public final ObservableField<String> description = new ObservableField<>();
    @NonNull
    public final ObservableField<String> copyright = new ObservableField<>();
    @NonNull
    public final ObservableFloat textAlpha = new ObservableFloat();
    @NonNull
    public final ObservableBoolean showThumbnails = new ObservableBoolean(false);
    @NonNull
    public final ObservableBoolean showDescriptionContainer = new ObservableBoolean(false);

    @Nullable
    public View descriptionContainer;

    /**
     * Slides the view right by its own width while fading it out over 200 ms. The flag becomes
     * false only when the animation ends, so isDescriptionVisible still reports true while the
     * hide is running.
     */
    private void animateHideDescription(@NonNull final View container) {
        container.animate()
            .translationX(container.getWidth())
            .alpha(0f)
            .setDuration(200)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    GalleryActivityModel.this.setShowDescriptionContainer(false);
                    // ViewPropertyAnimator keeps its listener across animations. Clearing it here
                    // stops the next show animation on this view from setting the flag back to
                    // false when it finishes.
                    container.animate().setListener(null);
                }
            }).start();
    }

    public boolean isDescriptionVisible() {
        return showDescriptionContainer.get();
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A missing key reads as false, which hides the panel. If setDescriptionContainer has not
        // been called yet, showDescription returns early and nothing is restored.
        showDescription(savedInstanceState.getBoolean(BUNDLE_DESCRIPTION_VISIBLE));
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(BUNDLE_DESCRIPTION_VISIBLE, isDescriptionVisible());
    }

    public void setCaption(@Nullable String caption) {
        // A null value becomes an empty string, so bound text never receives null; the same holds
        // for the two setters below.
        this.caption.set(caption == null ? "" : caption);
    }

    public void setCopyright(@Nullable String copyright) {
        this.copyright.set(copyright == null ? "" : copyright);
    }

    public void setDescription(@Nullable String description) {
        this.description.set(description == null ? "" : description);
    }

    @SuppressFBWarnings(justification = "generated code")
    public void setDescriptionContainer(View descriptionContainer) {
        this.descriptionContainer = descriptionContainer;
    }

    public void setShowDescriptionContainer(boolean show) {
        showDescriptionContainer.set(show);
    }

    public void setShowThumbnails(boolean showThumbnails) {
        this.showThumbnails.set(showThumbnails);
    }

    public void setTextAlpha(float alpha) {
        this.textAlpha.set(alpha);
    }

    public void showDescription(boolean show) {
        View container = descriptionContainer;

        // Without a container nothing animates and the flag is left as it was.
        if (container == null) {
            return;
        }

        if (show) {
            showDescription(container);
        } else {
            animateHideDescription(container);
        }
    }

    public boolean switchDescriptionVisibility() {
        // The Optional wraps a non-null Boolean, so the method shows or hides the panel and
        // returns the requested new state. It returns that state even when no container is set and
        // nothing changes.
        final Optional<Boolean> visible = Optional.ofNullable(!isDescriptionVisible());
        visible.ifPresent(this::showDescription);
        return visible.orElse(false);
    }

    private void showDescription(@NonNull final View container) {
        // The flag is set before the animation starts, unlike the hide path, so the panel counts
        // as visible at once. The view returns to translation 0 and full opacity over 200 ms.
        setShowDescriptionContainer(true);
        container.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(200)
            .start();
    }
}
