/*
 * Two small helpers for the library screen. One is a clear button that empties the search text and
 * leaves the rest of the filter intact. The other is a drag callback that moves an anchored-drag
 * scope and records each offset in a FloatRef shared with its creator.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref

// Clear button of the library search field, shown only while a search text is entered
private class LibrarySearchClearButton(
    private val destination: LibraryDestination,
    private val setDestination: (LibraryDestination) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // An empty text means nothing is shown, so no remembered lambda exists until text is
        // entered.
        if (destination.filter.text.isNotEmpty()) {
            // Keyed on destination as well, so a click always copies the current destination
            // rather than an older one that would undo newer filter changes.
            val clearSearch: () -> Unit = remember(setDestination, destination) {
                { setDestination(destination.copy(filter = destination.filter.copy(text = ""))) }
            }
            IconButton(onClick = clearSearch) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

// Drags to the given offset and keeps it as the last known offset
private class LibraryDragHandler(
    private val scope: AnchoredDragScope,
    private val lastOffset: Ref.FloatRef,
) : (Float, Float) -> Unit {
    override fun invoke(offset: Float, velocity: Float) {
        scope.dragTo(newOffset = offset, lastKnownVelocity = velocity)
        // Set after dragTo, so the ref holds the offset last sent; drags to 40f then 120f leave
        // 120f.
        lastOffset.element = offset
    }
}
