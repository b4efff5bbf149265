/*
 * Lets a list video item autoplay only when both the base PlayerItemController check for the given
 * RecyclerView and the supplied AutoPlay policy agree.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;

public class VideoPlayerItemController extends PlayerItemController {

  public AutoPlay autoPlay;

  public VideoPlayerItemController(AutoPlay autoPlay) {
    this.autoPlay = autoPlay;
  }

  @Override
  public boolean canVideoAutoPlay(@Nullable RecyclerView recyclerView) {
    // The base check runs first, so autoPlay.canAutoPlay() is asked only when that check passes.
    return super.canVideoAutoPlay(recyclerView) && autoPlay.canAutoPlay();
  }

  public interface AutoPlay {

    boolean canAutoPlay();

  }
}
