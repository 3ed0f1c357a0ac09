/*
 * Click action that visits a new destination for one section, with its other fields left at their
 * defaults. It goes through unifiedLibraryScreenVisit with the current stack and its JSON state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

internal class LibraryVisitSectionAction(
    private val stackJson: MutableState<String>,
    private val section: String,
    private val stack: List<LibraryDestination>
) : () -> Unit {
    override fun invoke() {
        unifiedLibraryScreenVisit(stack, stackJson, LibraryDestination(section = section))
    }
}
