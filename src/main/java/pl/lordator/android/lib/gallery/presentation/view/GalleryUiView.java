/*
 * Extends the base UI view with callbacks that render a gallery's description area and content,
 * and one that shows an error.
 */
package pl.lordator.android.lib.gallery.presentation.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.gallery.model.Gallery;

public interface GalleryUiView extends pl.lordator.android.lib.baseui.view.UiView {

  void renderDescriptionContainer(@NonNull Gallery gallery);

  void renderContent(@NonNull Gallery gallery);

  void showError(@NonNull Object error);
}
