/*
 * Closes a menu and visits a tags destination whose two flags follow the section of the held
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda101(
    private val destination: LibraryDestination,
    private val menuState: MutableState<Boolean>,
    private val sections: List<LibraryDestination>,
    private val visitState: MutableState<LibraryDestination?>
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        // The flags exclude each other. A music section sets only mediaLens, a podcasts section
        // sets only collectionScope, and any other section leaves both false.
        unifiedLibraryScreenVisit(sections, visitState, LibraryDestination("tags", mediaLens = destination.section == "music", collectionScope = destination.section == "podcasts"))
    }
}
