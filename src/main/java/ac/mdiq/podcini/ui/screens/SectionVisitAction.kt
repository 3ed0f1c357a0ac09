/*
 * A plain callback that visits the top-level destination for one section name, using the given
 * stack and string state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private class SectionVisitAction(
    val stackJsonState: MutableState<String>,
    val section: String,
    val stack: List<LibraryDestination>,
) : () -> Unit {
    override fun invoke() {
        visit(stack, stackJsonState, LibraryDestination(section))
    }
}
