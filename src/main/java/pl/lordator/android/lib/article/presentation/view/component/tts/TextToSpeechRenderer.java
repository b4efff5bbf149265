/*
 * Decides whether an article's text-to-speech view is shown, and relays its state and clicks.
 * render reads the model's audio info and geo code, then updateVisibility shows or hides the view
 * through wantShow. Under the paywall lock, wantShow also needs the visible flag set by
 * showDisabled or showEnabled, and it hides the control for listed countries. Playback show calls
 * go to the attached TextToSpeechView, clicks go to the callback together with the enabled flag,
 * and resume, pause and scroll stops tell the callback whether the button is on screen. The view
 * and the scroll view are set from outside and may be null, so each use is guarded.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;
import pl.lordator.android.lib.article.presentation.view.component.geo.CountryValidator;

public class TextToSpeechRenderer implements SectionView<ArticleModel>, View.OnClickListener, TextToSpeechButton {
    /**
     * Share of the view's height, measured from its top, that the visible part must span for the
     * button to count as on screen.
     */
    public static final float TTS_BUTTON_VISIBILITY_FACTOR = 0.6f;
    @Nullable
    public TextToSpeechCallback textToSpeechCallback;
    @NonNull
    public ArticleConfiguration articleConfiguration;
    /**
     * Starts false under the paywall lock. showEnabled sets it to true, and a listed country sets
     * it back to false.
     */
    public boolean enabled;
    /**
     * Under the paywall lock, the view is shown only after showDisabled or showEnabled sets this.
     */
    public boolean visible;
    @Nullable
    public TextToSpeechModel textToSpeechModel;
    /**
     * Cached result of isModelWantShow from the last render.
     */
    public boolean modelWantShow;
    public String articleGeoCode;
    public String countriesPremiumIsDisabledIn;
    @Nullable
    public TextToSpeechView textToSpeechView;
    @Nullable
    public NestedScrollView nestedScrollView;

    @Inject
    public TextToSpeechRenderer(@NonNull TextToSpeechCallback textToSpeechCallback, @NonNull ArticleConfiguration articleConfiguration) {
        this.textToSpeechCallback = textToSpeechCallback;
        this.articleConfiguration = articleConfiguration;

        this.enabled = !articleConfiguration.isAudioPlayerLockedWithPaywall();
        this.countriesPremiumIsDisabledIn = articleConfiguration.getCountriesPremiumIsDisabledIn();
    }

    /**
     * INVISIBLE keeps the view's layout space, so the article does not shift when the control
     * hides.
     */
    private void hide() {
        if (textToSpeechView != null) {
            textToSpeechView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Needs textToSpeechModel to be set. With audio from video it follows the model's show flag;
     * otherwise any non-empty audio URL shows the control.
     */
    private boolean isModelWantShow() {
        if (articleConfiguration.isAudioFromVideo()) {
            return textToSpeechModel.isShowTextToSpeechView();
        }
        return !TextUtils.isEmpty(textToSpeechModel.getAudioUrl());
    }

    /**
     * getLocalVisibleRect fills rect with the unclipped part of the view, in the view's own
     * coordinates. Both checks hold when that part spans the line at 60% of the height. For height
     * 100, a visible part from 50 to 100 gives 40 and 10, so true; a visible part from 70 to 100
     * gives topTts -10, so false.
     */
    private boolean isTtsButtonVisible() {
        if (nestedScrollView != null && textToSpeechView != null) {
            Rect rect = new Rect();
            nestedScrollView.getHitRect(rect);
            if (textToSpeechView.getLocalVisibleRect(rect)) {
                int bottomTts = (int) (rect.bottom - textToSpeechView.getHeight() * TTS_BUTTON_VISIBILITY_FACTOR);
                int topTts = (int) (textToSpeechView.getHeight() * TTS_BUTTON_VISIBILITY_FACTOR - rect.top);
                return bottomTts > 0 && topTts > 0;
            }
        }
        return false;
    }

    private void notifyTtsVisibilityCallback(boolean visible) {
        if (textToSpeechCallback != null) {
            textToSpeechCallback.onTextToSpeechVisibilityChanged(visible);
        }
    }

    private void show() {
        if (textToSpeechView != null) {
            textToSpeechView.setVisibility(View.VISIBLE);
        }
    }

    private void updateVisibility() {
        if (wantShow()) {
            show();
        } else {
            hide();
        }
    }

    /**
     * The country check runs first and clears both flags as a side effect, so in a listed country
     * showEnabled and showDisabled still leave the control hidden. Without the paywall lock, only
     * the model decides.
     */
    private boolean wantShow() {
        if (articleConfiguration.isAudioPlayerLockedWithPaywall()) {
            if (CountryValidator.contain(countriesPremiumIsDisabledIn, articleGeoCode)) {
                enabled = false;
                visible = false;
                return false;
            }

            return modelWantShow && visible;
        } else {
            return modelWantShow;
        }
    }

    /**
     * Releases the play button's animator and drops both the view and the callback, so later
     * clicks and visibility reports do nothing.
     */
    @Override
    public void destroy() {
        if (textToSpeechView != null) {
            textToSpeechView.release();
            textToSpeechView = null;
        }
        textToSpeechCallback = null;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isPlaying() {
        return textToSpeechView != null && textToSpeechView.isPlaying();
    }

    @Override
    public boolean isVisible() {
        return textToSpeechView != null && textToSpeechView.getVisibility() == View.VISIBLE;
    }

    /**
     * Passes enabled so the callback can treat a paywall-locked click differently. Nothing is sent
     * before render has stored a model.
     */
    @Override
    public void onClick(View v) {
        if (textToSpeechCallback != null && textToSpeechModel != null) {
            textToSpeechCallback.onTextToSpeechClicked(textToSpeechModel, enabled);
        }
    }

    public void onScrollStopped() {
        notifyTtsVisibilityCallback(isTtsButtonVisible());
    }

    /**
     * Reports the button as hidden while paused, wherever the view sits on screen.
     */
    @Override
    public void pause() {
        notifyTtsVisibilityCallback(false);
    }

    /**
     * Order matters: the model must be stored before isModelWantShow reads it, and the geo code
     * before updateVisibility checks the country list.
     */
    @Override
    public void render(@NonNull ArticleModel model) {
        textToSpeechModel = model.getTextToSpeech();
        modelWantShow = isModelWantShow();
        articleGeoCode = model.getGeoCode();

        updateVisibility();
    }

    @Override
    public void resume() {
        notifyTtsVisibilityCallback(isTtsButtonVisible());
    }

    /**
     * The renderer keeps no state in the bundle.
     */
    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
    }

    /**
     * Registers this renderer as the click listener for the whole view.
     */
    public void setTextToSpeechView(@Nullable TextToSpeechView textToSpeechView) {
        this.textToSpeechView = textToSpeechView;
        if (this.textToSpeechView != null) {
            this.textToSpeechView.setOnClickListener(this);
        }
    }

    @Override
    public void setVoiceCommandAllowed(boolean allowed) {
        if (textToSpeechView != null) {
            textToSpeechView.setVoiceCommandAllowed(allowed);
        }
    }

    /**
     * Acts only under the paywall lock with a view attached: shows the disabled icon, and marks
     * the control as allowed to appear but not enabled.
     */
    @Override
    public void showDisabled() {
        if (textToSpeechView != null && articleConfiguration.isAudioPlayerLockedWithPaywall()) {
            visible = true;
            enabled = false;
            textToSpeechView.showDisabled();
            updateVisibility();
        }
    }

    /**
     * Unlike showDisabled, this only updates the flags and the visibility; the view's own
     * showEnabled is not called.
     */
    @Override
    public void showEnabled() {
        if (articleConfiguration.isAudioPlayerLockedWithPaywall()) {
            visible = true;
            enabled = true;
            updateVisibility();
        }
    }

    @Override
    public void showPaused() {
        if (textToSpeechView != null) {
            textToSpeechView.showPaused();
        }
    }

    @Override
    public void showPlaying() {
        if (textToSpeechView != null) {
            textToSpeechView.showPlaying();
        }
    }

    @Override
    public void showStopped() {
        if (textToSpeechView != null) {
            textToSpeechView.showStopped();
        }
    }
}
