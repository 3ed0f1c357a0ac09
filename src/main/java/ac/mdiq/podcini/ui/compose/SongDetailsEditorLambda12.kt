/*
 * Composable callable that renders EditSongDetailsButton, passing on the click callback it was
 * built with.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

// Restarts the edit button when it recomposes.
class SongDetailsEditorLambda12(changed: Int, private val onClick: () -> Unit) {
  @Composable
  public operator fun invoke() {
    EditSongDetailsButton(onClick)
  }
}
