/*
 * Click action that visits the folders section through unifiedLibraryScreenVisit, passing the
 * current stack and its JSON state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

private class LibraryFolderVisitAction(
    private val stackJson: MutableState<String>,
    private val stack: List<LibraryDestination>
) : () -> Unit {
    override fun invoke() {
        unifiedLibraryScreenVisit(stack, stackJson, LibraryDestination(section = "folders"))
    }
}
