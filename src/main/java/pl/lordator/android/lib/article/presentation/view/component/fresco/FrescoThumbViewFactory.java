/*
 * Creates a new FrescoThumbView for each request, giving the player Fresco-backed thumbnails; the
 * factory keeps no state.
 */
package pl.lordator.android.lib.article.presentation.view.component.fresco;

import android.content.Context;

import androidx.annotation.NonNull;

import player.view.ThumbView;

import pl.lordator.player.thumb.ThumbViewFactory;

public class FrescoThumbViewFactory implements ThumbViewFactory {

    @NonNull
    @Override
    public ThumbView createThumbView(@NonNull Context context) {
        return new FrescoThumbView(context);
    }
}
