/*
 * Closes a menu and visits a folderManage destination whose other LibraryDestination fields keep
 * their defaults. The section list and visit state are passed along unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda106(
    private val menuState: MutableState<Boolean>,
    private val visitState: MutableState<LibraryDestination?>,
    private val sections: List<LibraryDestination>
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        unifiedLibraryScreenVisit(sections, visitState, LibraryDestination("folderManage"))
    }
}
