/*
 * Click handler that calls unifiedLibraryScreenVisit with the current stack, its stackJson state
 * and a destination keyed by section, leaving purchaseFilter at its default.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

internal class UnifiedLibraryStackClick(
    private val stackJson: MutableState<String>,
    private val section: String,
    private val stack: List<LibraryDestination>,
) : Function0<Unit> {
    override fun invoke() {
        unifiedLibraryScreenVisit(
            stack,
            stackJson,
            LibraryDestination(key = section),
        )
    }
}
