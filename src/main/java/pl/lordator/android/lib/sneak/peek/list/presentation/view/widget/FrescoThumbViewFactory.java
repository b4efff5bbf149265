/*
 * Builds the player's thumbnail view as a UrlDrawView and gives it a color mask, a transition name
 * and a fixed view id. Subclasses change the concrete view by overriding createUrlDrawView, and
 * createThumbView still applies this styling to whatever view that returns.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import player.view.ThumbView;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.player.thumb.ThumbViewFactory;

public class FrescoThumbViewFactory implements ThumbViewFactory
{
    public static final String PLAYER_THUMB_VIEW = "playerThumbView";

    @NonNull
    @Override
    public ThumbView createThumbView(@NonNull Context context) {
        final UrlDrawView thumbView = createUrlDrawView(context);


        thumbView.setColorMask(context.getResources().getColor(R.color.sneak_peek_cell_gradient));

        thumbView.setTransitionName(PLAYER_THUMB_VIEW);


        thumbView.setId(R.id.sneak_peek_news_image);

        return thumbView;
    }

    @NonNull
    public UrlDrawView createUrlDrawView(@NonNull Context context) {
        return new UrlDrawView(context);
    }
}
