/*
 * Turns player state codes from AudioPlayerStateModel into public delegate events. The companion
 * keeps the last mapped state in beforeState, one mutable value shared by every caller.
 * supportState filters codes and map builds the event and stores its state, so the order of map
 * calls decides whether 791 means start or resume and whether 735 passes the filter.
 */
package pl.lordator.android.lib.audioplayer

import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel

data class AudioPlayerDelegate(
  val state: State,
  val url: String,
  val title: String,
  val error: Throwable?
) {

  companion object {
    /**
     * Written only by map, and only when a code maps to a state; null until the first mapped code.
     */
    var beforeState: State? = null

    /**
     * Lets 791 after a pause or resume map to resume, so pause then 791 gives
     * DID_RESUME_AUDIO_PLAYBACK.
     */
    private fun playerInPause() = beforeState == State.DID_PAUSE_AUDIO_PLAYBACK
        || beforeState == State.DID_RESUME_AUDIO_PLAYBACK

    /**
     * True once a state other than stop or finish was mapped, so DID_FAIL also counts; null gives
     * false.
     */
    private fun playerIsPlaying() = beforeState != null && beforeState != State.DID_STOP_AUDIO_PLAYBACK
        && beforeState != State.DID_FINISH_AUDIO_PLAYBACK

    // Player state codes as reported by AudioPlayerStateModel.playerState
    internal fun supportState(audioPlayerStateModel: AudioPlayerStateModel): Boolean =
      when (audioPlayerStateModel.playerState) {
        296,
        386,
        470,
        791 -> true
        // A stop code passes only while playback is counted as running, so 735 after a stop or
        // finish is dropped.
        735 -> playerIsPlaying()
        else -> false
      }

    internal fun map(stateModel: AudioPlayerStateModel): AudioPlayerDelegate? {
      val state = when (stateModel.playerState) {
        791 -> if (playerInPause()) {
          State.DID_RESUME_AUDIO_PLAYBACK
        } else {
          State.DID_START_AUDIO_PLAYBACK
        }
        470 -> State.DID_PAUSE_AUDIO_PLAYBACK
        735 -> State.DID_STOP_AUDIO_PLAYBACK
        296 -> State.DID_FINISH_AUDIO_PLAYBACK
        386 -> State.DID_FAIL
        else -> null
      }
      // Unknown codes return null and leave beforeState unchanged.
      return if (state != null) {
        beforeState = state
        AudioPlayerDelegate(
          state = state,
          url = stateModel.url,
          title = stateModel.title,
          error = stateModel.playerError?.throwable
        )
      } else {
        null
      }
    }
  }

  enum class State {
    DID_START_AUDIO_PLAYBACK,
    DID_PAUSE_AUDIO_PLAYBACK,
    DID_RESUME_AUDIO_PLAYBACK,
    DID_STOP_AUDIO_PLAYBACK,
    DID_FINISH_AUDIO_PLAYBACK,
    DID_FAIL,
  }
}
