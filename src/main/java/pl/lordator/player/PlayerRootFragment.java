/*
 * Keeps the player's view references alive across activity recreation and moves the player holder
 * between the player view and a full-window container. setRetainInstance keeps this object, so its
 * fields outlive each activity. onActivityCreated links the new activity's PlayerRootView back to
 * this fragment and calls refreshSurface on whichever players exist. onCreateView inflates a fresh
 * container and calls restoreFullscreen to reattach the holder wherever the fullscreen flag says;
 * onDestroyView empties the container so the holder can be given a new parent later.
 */
package pl.lordator.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.player.core.Player;

/**
 * Retains the player view across configuration changes.
 */
public class PlayerRootFragment extends Fragment {

    public ViewGroup rootContainer;
    public ViewGroup playerHolder;
    public BasePlayerView playerView;
    public boolean fullscreen;
    /**
     * -1 means not yet recorded: onActivityCreated stores the orientation of the first activity
     * only, and leaving fullscreen restores that value.
     */
    public int previousOrientation = -1;

    public PlayerRootFragment() {
    }

    /**
     * Checks direct children only, not deeper descendants; restoreFullscreen uses it to avoid
     * adding the holder to a parent that already contains it.
     */
    public boolean isViewExists(@NonNull ViewGroup parent, @NonNull View view) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View parentChild = parent.getChildAt(i);
            if (view.equals(parentChild)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PlayerRootView root = PlayerRootView.findView(getActivity());
        root.fragment = this;
        if (previousOrientation == -1) {
            previousOrientation = getActivity().getRequestedOrientation();
        }
        if (playerView != null) {
            Player primaryPlayer = playerView.primaryPlayer;
            if (primaryPlayer != null) {
                primaryPlayer.refreshSurface();
            }
            Player secondaryPlayer = playerView.secondaryPlayer;
            if (secondaryPlayer != null) {
                secondaryPlayer.refreshSurface();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootContainer = (ViewGroup) inflater.inflate(R.layout.player_root_fragment, container, false);
        restoreFullscreen();
        return rootContainer;
    }

    @Override
    public void onDestroy() {
        playerHolder = null;
        rootContainer = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Android allows a view only one parent, so clearing the old container here lets
        // restoreFullscreen add playerHolder to the next container without an exception.
        if (rootContainer != null) {
            rootContainer.removeAllViews();
        }
        super.onDestroyView();
    }

    public void restoreFullscreen() {
        if (fullscreen) {
            // Nothing moves until the holder, container and player view are all set, so a first
            // onCreateView with no holder yet has no effect.
            if (playerHolder != null && rootContainer != null && playerView != null) {
                playerView.removeView(playerHolder);
                if (!isViewExists(rootContainer, playerHolder)) {
                    rootContainer.addView(playerHolder);
                }
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else {
            if (playerHolder != null && rootContainer != null && playerView != null) {
                rootContainer.removeView(playerHolder);
                if (!isViewExists(playerView, playerHolder)) {
                    playerView.addView(playerHolder);
                }
                getActivity().setRequestedOrientation(previousOrientation);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }
}
