/*
 * Draws a text button whose click handler and label are chosen together by classId, with state
 * passed to the chosen handler.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackComposables
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.Unit

/** Text button whose click action and label are picked by [classId]. */
class LibraryFoldersScreenTextButton(private val state: MutableState<*>, private val classId: Byte): Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Only 0 selects the first pair; every other byte value falls through to the second.
        when (classId) {
            0.toByte() -> {
                // remember has no keys here, so the handler keeps the state that was given on
                // first composition.
                val onClick : () -> Unit = remember { PlaylistControlsClick(state) }
                TextButton(onClick = onClick, content = LibraryFoldersScreenComposables.textButtonContent)
            } else -> {
                val onClick : () -> Unit = remember { PlaybackClick(state) }
                TextButton(onClick = onClick, content = PlaybackComposables.textButtonContent)
            }
        }
    }
}
