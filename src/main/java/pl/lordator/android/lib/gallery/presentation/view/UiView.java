/*
 * Callback contract for a screen that loads a gallery or shows an error.
 */
package pl.lordator.android.lib.gallery.presentation.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.gallery.model.Gallery;

public interface UiView {

  void load(@NonNull Gallery gallery);

  void showError(@NonNull Object object);
}
