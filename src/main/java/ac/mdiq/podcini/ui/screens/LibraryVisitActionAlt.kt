/*
 * Holds the stack and its stackJson state so that callers supply only the target destination,
 * which this function object forwards to the shared visit navigation.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

/** Visit callback that navigates to a destination. */
private class LibraryVisitActionAlt(
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
) : (LibraryDestination) -> Unit {
    override fun invoke(destination: LibraryDestination) {
        unifiedLibraryScreenVisit(stack, stackJson, destination)
    }
}
