/*
 * Composable callable that renders SongDetailsEditor for the stored episode, forwarding the click
 * callback it was constructed with.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable

// Restarts the song details editor when it recomposes.
class SongDetailsEditorLambda23(changed: Int, private val episode: Episode, private val onClick: () -> Unit) {
  @Composable
  public operator fun invoke() {
    SongDetailsEditor(episode, onClick)
  }
}
