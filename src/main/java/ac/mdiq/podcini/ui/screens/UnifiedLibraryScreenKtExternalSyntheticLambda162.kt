/*
 * Calls LibraryBrowser as a plain two-argument composable function. It passes on the destination,
 * catalogue, callbacks, query flow and pending destination exactly as they were captured at
 * construction. The change flags it passes come from updateChangedFlags on a fixed value.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlinx.coroutines.flow.MutableStateFlow

class UnifiedLibraryScreenKtExternalSyntheticLambda162(private val destination: LibraryDestination, private val catalogue: LibraryCatalogue, private val onSelect: (LibraryDestination) -> Unit, private val onOpen: (LibraryRef) -> Unit, private val onSearch: (LibraryScope, String) -> Unit, private val onBack: () -> Unit, private val query: MutableStateFlow<String>, private val onRefresh: () -> Unit, private val onDismiss: () -> Unit, private val pendingDestination: LibraryDestination?, changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        LibraryBrowser(destination, catalogue, onSelect, onOpen, onSearch, onBack, query, onRefresh, onDismiss, pendingDestination, p1, updateChangedFlags(196609))
    }
}
