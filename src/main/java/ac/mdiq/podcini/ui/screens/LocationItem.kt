/*
 * Draws one location of a lazy list, chosen by index, as a text button labelled by that location.
 * Its click runs the visit action for the destination fixed at construction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class LocationItem(
    private val items: List<LibraryLocation>,
    private val visit: (LibraryLocation) -> Unit,
    private val destination: LibraryDestination,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        val location = items[index]
        // Keyed on visit, destination and location, so the click lambda survives recomposition and
        // is rebuilt only when one of them changes. Leaving out a key would keep a handler that
        // points at an old destination or location.
        val onClick = remember(visit, destination, location) {
            visit.LocationVisitAction(destination, location)
        }
        TextButton(onClick = onClick) {
            location.LocationButtonLabel()
        }
    }
}
