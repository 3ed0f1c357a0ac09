/*
 * Draws one pinned library entry as a browse row with its section icon and name. Tapping it passes
 * the pin's stored destination to visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kotlin.Unit

internal class PinItemContent(
    private val items: ArrayList<LibraryPin>,
    private val visit: (LibraryDestination) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Rows are looked up by position, so index must lie within items, and an index past the
        // end throws.
        val pin = items[index]
        LibraryBrowseRow(
            icon = librarySectionIcon(pin.destination.section),
            title = pin.name,
            destination = pin.destination,
            onClick = { visit(pin.destination) },
        )
    }
}
