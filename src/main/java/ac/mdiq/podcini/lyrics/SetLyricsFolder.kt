/*
 * Two function objects: one writes a fixed folder string into a lyrics row's folder field, and the
 * other pushes each received LayoutCoordinates into a Compose MutableState, replacing the previous
 * value.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class SetLyricsFolder(private val folder: String) : (RecordingLyrics) -> Unit {
    override fun invoke(row: RecordingLyrics) {
        row.folder = folder
    }
}

class LayoutCoordinatesUpdater(private val state: MutableState<LayoutCoordinates>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.value = coordinates
    }
}
