package pl.lordator.android.lib.audioplayer

/**
 * AudioPlayerRequestData
 *
 * Model for set source to play and update UI
 *
 * @param url Source url to play
 * @param title Title to show in UI
 * @param artist Artist to show in UI, optional
 * @param imageUrl Image url to show in UI, optional
 */
data class AudioPlayerRequestData(
  val url: String,
  val title: String,
  val artist: String = "",
  val imageUrl: String? = null
)
