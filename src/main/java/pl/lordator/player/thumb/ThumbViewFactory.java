/*
 * Creates a non-null thumbnail view for a context; every implementation is also Serializable.
 */
package pl.lordator.player.thumb;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.Serializable;

import player.view.ThumbView;

public interface ThumbViewFactory extends Serializable {

    @NonNull
    ThumbView createThumbView(@NonNull Context context);
}
