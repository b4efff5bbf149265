/*
 * Callback contract for a screen that either receives a detail model to show or is told to
 * redirect to a URL.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.model.DetailModel;

public interface DetailUrlView {
    void addDetail(@NonNull DetailModel detailModel);
    void redirectUrl(@NonNull String url);
}
