/*
 * Click handler that moves the library screen to a freshly built "folders" destination through
 * unifiedLibraryScreenVisit, using the shared navigation state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

internal class FoldersDestinationClick(
    private val destinations: List<LibraryDestination>,
    private val navState: MutableState<String>
) : () -> Unit {
    override fun invoke() { unifiedLibraryScreenVisit(destinations, navState, LibraryDestination("folders")) }
}
