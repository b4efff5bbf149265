/*
 * Each call builds a new center-cropped ImageThumbView for the given context and returns it as the
 * player's thumbnail view.
 */
package pl.lordator.player.thumb;

import android.content.Context;

import androidx.annotation.NonNull;

import player.view.ThumbView;

public class PlayerThumbViewFactory implements ThumbViewFactory {

    @NonNull
    @Override
    public ThumbView createThumbView(@NonNull Context context) {
        return new ImageThumbView(context);
    }
}
