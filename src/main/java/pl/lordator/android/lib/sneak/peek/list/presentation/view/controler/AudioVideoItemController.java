/*
 * Sends a player state for one video to the listen buttons in the list's attached rows. For each
 * adapter position it asks the layout manager for the row view and reads its tag. If the tag is a
 * NewsVideoRenderer, it asks the renderer for a button; rows that are not laid out give nothing.
 * Buttons returned for the video get the action that matches the state. Buttons returned by
 * getListenViewExcludeId are then stopped. Nothing happens unless the RecyclerView has a
 * LinearLayoutManager. The class extends OnScrollListener but overrides no scroll callback here.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.controler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import java.util.Iterator;

import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;

public class AudioVideoItemController extends RecyclerView.OnScrollListener {
  public void updateListenButtonsStates(RecyclerView recyclerView, @PlayerState int state, String videoId) {
    LinearLayoutManager layoutManager = getLinearLayoutManager(recyclerView);
    if (layoutManager == null) return;
    // Where default sits in the switch does not matter: unknown codes stop the matched buttons,
    // and NOT_INITIALIZED leaves them unchanged.
    switch (state) {
      case PlayerState.PAUSED:
        executeOnAllAudioStreamView(layoutManager, ListenButton::showPaused, videoId);
        break;
      case PlayerState.STOPPED:
      case PlayerState.COMPLETED:
      case PlayerState.ERROR:
      default:
        executeOnAllAudioStreamView(layoutManager, ListenButton::showStopped, videoId);
        break;
      case PlayerState.NOT_INITIALIZED:
        break;
      case PlayerState.PLAYING:
      case PlayerState.READY:
      case PlayerState.LOADING:
        executeOnAllAudioStreamView(layoutManager, ListenButton::showPlaying, videoId);
        break;
    }
    // Runs after every state, NOT_INITIALIZED included.
    updateStateOtherListenButtons(layoutManager, ListenButton::showStopped, videoId);
  }

  private void updateStateOtherListenButtons(@Nullable LinearLayoutManager layoutManager,
                                             Consumer<ListenButton> action, String videoId) {
    if (layoutManager == null) return;
    // Walks every position, but findViewByPosition gives null for rows that are not laid out. With
    // 50 items and rows 10 to 14 on screen, at most 5 buttons are touched.
    Iterator<? extends ListenButton> listenButtons = Stream.range(0, layoutManager.getItemCount())
      .map(i -> getListenButtonByNoId(layoutManager, i, videoId))
      .filter(listenButton -> listenButton != null)
      .iterator();
    while (listenButtons.hasNext()) {
      action.accept(listenButtons.next());
    }
  }

  private void executeOnAllAudioStreamView(@Nullable LinearLayoutManager layoutManager,
                                           Consumer<ListenButton> action, String videoId) {
    if (layoutManager == null) return;
    // Same walk as above; a null from the renderer's getListenButton is filtered out.
    Iterator<? extends ListenButton> listenButtons = Stream.range(0, layoutManager.getItemCount())
      .map(integer -> getListenButtonByVideoId(layoutManager, integer, videoId))
      .filter(listenButton -> listenButton != null)
      .iterator();
    while (listenButtons.hasNext()) {
      action.accept(listenButtons.next());
    }
  }

  @Nullable private LinearLayoutManager getLinearLayoutManager(@Nullable RecyclerView recyclerView) {
    // Gives null for a null view, a missing layout manager or a non-linear one; subclasses of
    // LinearLayoutManager, such as GridLayoutManager, pass.
    return Optional.ofNullable(recyclerView)
      .map(RecyclerView::getLayoutManager)
      .filter(layoutManager -> layoutManager instanceof LinearLayoutManager)
      .map(layoutManager -> (LinearLayoutManager) layoutManager)
      .orElse(null);
  }

  @NonNull private Optional<View> getCardView(@NonNull LinearLayoutManager linearLayoutManager, int i) {
    View childAt = linearLayoutManager.findViewByPosition(i);
    return Optional.ofNullable(childAt);
  }

  @Nullable private ListenButton getListenButtonByNoId(@NonNull LinearLayoutManager layoutManager,
                                                       int i, String ignoredVideoId) {
    // The renderer is expected to be stored as the row view's tag; rows with any other tag are
    // skipped.
    return getCardView(layoutManager, i)
      .map(View::getTag)
      .filter(tag -> tag instanceof NewsVideoRenderer)
      .map(tag -> (NewsVideoRenderer) tag)
      .map(newsVideoRenderer -> newsVideoRenderer.getListenViewExcludeId(ignoredVideoId))
      .orElse(null);
  }

  @Nullable private ListenButton getListenButtonByVideoId(@NonNull LinearLayoutManager layoutManager,
                                                          int i, String videoId) {
    return getCardView(layoutManager, i)
      .map(View::getTag)
      .filter(tag -> tag instanceof NewsVideoRenderer)
      .map(tag -> (NewsVideoRenderer) tag)
      .map(newsVideoRenderer -> newsVideoRenderer.getListenButton(videoId))
      .orElse(null);
  }

  /**
   * Distinct int codes compared only for equality, here and in ListenButton.updateState.
   */
  public @interface PlayerState {

    int NOT_INITIALIZED = 331;

    int READY = 400;

    int LOADING = 72;

    int COMPLETED = 296;

    int PAUSED = 470;

    int PLAYING = 791;

    int STOPPED = 735;

    int ERROR = 386;
  }
}
