/*
 * Holds two unrelated callbacks, and classId picks which one runs. With 0 it adds one tab chip per
 * browse section to a lazy list, and clicking a chip reports a copy of the destination with that
 * tab selected. With any other value it zeroes an animation state and passes the value held before
 * the reset to the callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text

// One class for two bodies; classId selects which one runs.
class LibraryBrowseItemsOrFlingReset(
    private val target: Any,
    private val callback: (Any?) -> Unit,
    private val classId: Byte,
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (classId.toInt()) {
            0 -> {
                val destination = target as LibraryDestination
                val scope = arg as LazyListScope
                // Tag sections offer items, podcasts and playlists. Music browsing offers items
                // and albums. Every other destination offers items, podcasts and albums.
                val children = when {
                    (destination.section == "tag") -> listOf("items", "podcasts", "playlists")
                    destination.browsesMusic -> listOf("items", "albums")
                    else -> listOf("items", "podcasts", "albums")
                }
                // A chip shows as selected only when its tab equals destination.musicTab.
                scope.items(children) { tab ->
                    LibraryBrowseTabChip(selected = destination.musicTab == tab, onClick = { callback(destination.copy(musicTab = tab)) },
                        label = { Text(libraryBrowseTabLabel(tab)) })
                }
            }
            else -> {
                val state = target as UpdatableAnimationState
                // The value is read before the reset, so a state holding 12.5f passes 12.5f to the
                // callback and is left at 0.
                val value = state.value
                state.value = 0.0f
                callback(value)
            }
        }
    }
}
