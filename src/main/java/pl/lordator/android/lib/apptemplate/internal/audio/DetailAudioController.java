/*
 * Keeps the text-to-speech button of the article now on screen in step with a shared audio player.
 * Buttons are registered by article id in AudioButtons. articleChanged records the visible article
 * and redraws its button from the player's current state, while the delegate subscription redraws
 * it on each player event. A click starts playback unless the player is visible and already holds
 * the same item. When playback starts, the article's UUID is stored in actualDetailUuid.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.data.onet.UuidExtractor;

public class DetailAudioController {

  @Inject @NonNull public AudioPlayerActualDetailUuid actualDetailUuid;

  @Inject @NonNull public Lazy<AudioPlayerController> audioPlayer;

  @Inject @NonNull public AudioComparator audioComparator;

  @Inject @NonNull public AppInfo appInfo;

  @Inject @NonNull public AudioButtons audioButtons;

  @Inject @NonNull public Observable<AudioPlayerDelegate> audioPlayerDelegateObservable;

  public Disposable audioPlayerSubscriber;

  @Nullable public ArticleModel visibleArticleModel;

  @Inject public DetailAudioController() {
  }

  /**
   * Must be called before destroy, because destroy disposes this Disposable without a null check.
   */
  public void subscribeAudioButtonStateChange() {
    audioPlayerSubscriber =
        audioPlayerDelegateObservable.subscribe(
            this::updateAudioButtonIconFromState
        );
  }

  /**
   * The model is stored first because updateAudioButtonIcon looks up the button by the visible
   * article's id.
   */
  public void articleChanged(ArticleModel model) {
    setVisibleArticleModel(model);
    updateAudioButtonIcon();
  }

  private String getAppName() {
    return appInfo.getAppName();
  }

  public void addAudioButton(String id, TextToSpeechButton audioButton) {
    audioButtons.add(id, audioButton);
  }

  public void removeAudioButton(String id) {
    audioButtons.remove(id);
  }

  public void destroy() {
    audioPlayerSubscriber.dispose();
    audioButtons.clear();
  }

  public void setVisibleArticleModel(ArticleModel articleModel) {
    this.visibleArticleModel = articleModel;
  }

  /**
   * Gives null when no article has been set. Otherwise it gives whatever AudioButtons holds for
   * that id, which callers also treat as possibly null.
   */
  @Nullable
  private TextToSpeechButton getAudioButton() {
    if (visibleArticleModel == null) {
      return null;
    }
    return audioButtons.get(visibleArticleModel.getId());
  }

  /**
   * A click on the item already loaded in a visible player is ignored and neither restarts nor
   * toggles it. Any other click starts new playback, including the same item while the player is
   * hidden.
   */
  public void audioButtonClicked(TextToSpeechModel textToSpeechModel) {
    if (audioPlayer.get().getVisible() && audioComparator.isSame(textToSpeechModel)) {
      return;
    }

    playNewAudio(textToSpeechModel);
  }

  /**
   * The player data is mapped together with the app name. The UUID taken from the article id is
   * then stored in the shared AudioPlayerActualDetailUuid.
   */
  private void playNewAudio(@NonNull TextToSpeechModel textToSpeechModel) {
    audioPlayer.get().play(AudioPlayerDataMapper.map(textToSpeechModel, getAppName()));
    actualDetailUuid.setUuid(new UuidExtractor(textToSpeechModel.getArticleId()).getArticleUuid());
  }

  public void stop() {
    audioPlayer.get().stop();
  }

  /**
   * Runs on each player event. A disabled button shows disabled, and a button for another article
   * shows stopped. For the matching article the event state picks the icon; for example,
   * DID_PAUSE_AUDIO_PLAYBACK shows paused. States not listed leave the icon as it is. Unlike
   * updateAudioButtonIcon, it does not check isVisible.
   */
  private void updateAudioButtonIconFromState(AudioPlayerDelegate audioPlayerDelegate) {
    TextToSpeechButton audioButton = getAudioButton();

    if (audioButton == null) {
      return;
    }

    if (!audioButton.isEnabled()) {
      audioButton.showDisabled();
    } else if (audioComparator.isSame(visibleArticleModel)) {
      switch (audioPlayerDelegate.getState()) {
        case DID_START_AUDIO_PLAYBACK:
        case DID_RESUME_AUDIO_PLAYBACK:
          audioButton.showPlaying();
          break;
        case DID_PAUSE_AUDIO_PLAYBACK:
          audioButton.showPaused();
          break;
        case DID_STOP_AUDIO_PLAYBACK:
        case DID_FINISH_AUDIO_PLAYBACK:
        case DID_FAIL:
          audioButton.showStopped();
          break;
        default:
          break;
      }
    } else {
      audioButton.showStopped();
    }
  }

  /**
   * Reads the player's state directly instead of waiting for an event. If the same article is
   * loaded and the player is visible, getPlaying chooses playing or paused; otherwise the button
   * shows stopped. Hidden buttons are skipped.
   */
  public void updateAudioButtonIcon() {
    TextToSpeechButton audioButton = getAudioButton();

    if (audioButton == null || !audioButton.isVisible()) {
      return;
    }

    if (!audioButton.isEnabled()) {
      audioButton.showDisabled();
    } else if (audioComparator.isSame(visibleArticleModel)
        && audioPlayer.get().getVisible()) {
      if (audioPlayer.get().getPlaying()) {
        audioButton.showPlaying();
      } else {
        audioButton.showPaused();
      }
    } else {
      audioButton.showStopped();
    }
  }
}
