/*
 * Describes a video list item that keeps per-item player state beside settings for an optional
 * audio-only stream. canShowAudioFromVideoLayout combines the base model's category and taxonomy
 * filter check with those settings. Equality adds only the player position to the base comparison,
 * so items differing in play time, state or audio settings stay equal.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import android.webkit.URLUtil;

import pl.lordator.android.lib.sneak.peek.list.configuration.AudioFromVideoFilter;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController;

public class SneakPeekVideoModel extends BaseSneakPeekLogoModel {

    public boolean fullScreen = false;

    /**
     * Defaults to 0 and takes no part in equals or hashCode.
     */
    public int currentPlayTime = 0;

    /**
     * Limited by the annotation to the player state constants of AudioVideoItemController; unset
     * it holds the int default 0.
     */
    @AudioVideoItemController.PlayerState
    public int audioVideoPlayerState;

    public int playerPosition;

    /**
     * All of these except audioStreamLive feed canShowAudioFromVideoLayout; the URL is read back
     * through getAudioStream.
     */
    public boolean audioStreamFeatureEnable;
    public boolean audioStreamAlwaysVisible;
    public boolean audioStreamLive;
    public AudioFromVideoFilter audioStreamFilter;
    public String audioStreamUrl;

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setCurrentPlayTime(int currentPlayTime) {
        this.currentPlayTime = currentPlayTime;
    }

    public int getCurrentPlayTime() {
        return currentPlayTime;
    }

    public int getAudioVideoPlayerState() {
        return audioVideoPlayerState;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }

    public void setAudioVideoPlayerState(int audioVideoPlayerState) {
        this.audioVideoPlayerState = audioVideoPlayerState;
    }

    public void setPlayerPosition(int playerPosition) {
        this.playerPosition = playerPosition;
    }

    public String getAudioStream() {
        return audioStreamUrl;
    }

    public boolean isAudioStreamLive() {
        return audioStreamLive;
    }

    public void setAudioStreamLive(boolean audioStreamLive) {
        this.audioStreamLive = audioStreamLive;
    }

    public void setAudioStreamFilter(AudioFromVideoFilter audioStreamFilter) {
        this.audioStreamFilter = audioStreamFilter;
    }

    public AudioFromVideoFilter getAudioStreamFilter() {
        return audioStreamFilter;
    }

    public void setAudioStreamUrl(String audioStreamUrl) {
        this.audioStreamUrl = audioStreamUrl;
    }

    public void setAudioStreamAlwaysVisible(boolean audioStreamAlwaysVisible) {
        this.audioStreamAlwaysVisible = audioStreamAlwaysVisible;
    }

    /**
     * Fails whenever a category or taxonomy is rejected by the filter, and a null filter passes.
     * Then audioStreamAlwaysVisible alone is enough, without checking the URL; otherwise the
     * feature flag must be on and URLUtil must accept the URL. For example, enabled with an empty
     * URL gives false, while always visible with an empty URL gives true.
     */
    public boolean canShowAudioFromVideoLayout() {
        return isMatchingToFilter(audioStreamFilter) && (audioStreamAlwaysVisible || (audioStreamFeatureEnable && URLUtil.isValidUrl(audioStreamUrl)));
    }

    public void setAudioStreamFeatureEnable(boolean audioStreamFeatureEnable) {
        this.audioStreamFeatureEnable = audioStreamFeatureEnable;
    }

    /**
     * Only playerPosition is compared beyond the base fields, and it is also the only field
     * hashCode adds.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SneakPeekVideoModel)) return false;
        if (!super.equals(obj)) return false;
        SneakPeekVideoModel that = (SneakPeekVideoModel) obj;
        return this.getPlayerPosition() == that.getPlayerPosition();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + getPlayerPosition();
        return result;
    }
}
