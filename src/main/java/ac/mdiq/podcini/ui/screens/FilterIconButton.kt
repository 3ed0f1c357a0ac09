/*
 * A composable wrapper that draws a grid icon button for one library destination. A click hands
 * that destination to onClick, and the callback's return value is ignored.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class FilterIconButton(
    private val destination: LibraryDestination,
    private val onClick: (Any?) -> Any?
) {
    // Only shown while the destination has a filter text.
    @Composable
    operator fun invoke() {
        if (destination.filter.text.isNotEmpty()) {
            // The destination is captured at construction, so every click passes that same object.
            IconButton(onClick = { onClick(destination) }) {
                Icon(imageVector = Icons.Outlined.GridView,
                    contentDescription = "filter")
            }
        }
    }
}
