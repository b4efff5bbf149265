/*
 * A FrameLayout with a fixed id, which PlayerRootFragment finds in the activity. It inflates
 * player_root_view into itself and answers fullscreen queries through the fragment linked to it.
 */
package pl.lordator.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import player.RootView;

public class PlayerRootView extends FrameLayout implements RootView {

    public PlayerRootFragment fragment;

    public PlayerRootView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setId(R.id.player_root_view);
        SurfaceView surfaceView = new SurfaceView(getContext());
        addView(surfaceView, 0, 0);
    }

    /**
     * Returns null when the activity's hierarchy has no view with this id.
     */
    public static PlayerRootView findView(@NonNull Activity activity) {
        return activity.findViewById(R.id.player_root_view);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(),R.layout.player_root_view, this);
    }

    @Override
    public void exitFullscreen() {
        if (fragment != null  && fragment.playerView != null) {
            fragment.playerView.setFullscreen(false);
        }
    }

    @Override
    public boolean isFullscreen() {
        // False until a fragment has linked itself in onActivityCreated.
        return fragment != null && fragment.fullscreen;
    }

}
