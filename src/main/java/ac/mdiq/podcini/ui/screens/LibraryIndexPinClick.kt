/*
 * Click handler for a library pin that passes the pin's stored destination to visit unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin

private class LibraryIndexPinClick(
    private val visit: (LibraryDestination) -> Unit,
    private val pin: LibraryPin,
) : () -> Unit {
    override fun invoke() { visit(pin.destination) }
}
