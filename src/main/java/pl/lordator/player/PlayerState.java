/*
 * PlayerState couples a PlayerEngine with its PlayerConfig in final fields. The nested SavedState
 * carries a single int, mainStreamTime, through a Parcel after the superclass state. Writing and
 * reading must use the same order, super state first and then the int.
 */
package pl.lordator.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import player.PlayerEngine;

import pl.lordator.player.config.PlayerConfig;

/**
 * The player and config of one activation, and the instance state a player view saves across
 * configuration changes.
 */
public class PlayerState {

    public final PlayerEngine player;
    public final PlayerConfig config;

    public PlayerState(PlayerEngine player, PlayerConfig config) {
        this.player = player;
        this.config = config;
    }

    /**
     * View state holding the main stream time in seconds.
     */
    public static class SavedState extends View.BaseSavedState {

        public int mainStreamTime;

        /**
         * mainStreamTime stays 0 until the view sets it before saving.
         */
        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
            // This is read after the super state, mirroring writeToParcel; a different order would
            // misread every value.
            mainStreamTime = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mainStreamTime);
        }

        /**
         * Android looks up this public static final CREATOR by name to rebuild a SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
