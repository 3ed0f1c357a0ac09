/*
 * Menu-item handler that first closes the folder's menu, then passes the folder's id to setDefault
 * along with the shared move-offer, busy and error states and a coroutine scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class FolderSetDefaultAction(private val folder: LibraryFolder,
                             private val menu: MutableState<Boolean>,
                             private val offerMove: MutableState<Boolean>,
                             private val scope: CoroutineScope,
                             private val busy: MutableState<Boolean>,
                             private val error: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        menu.value = false
        // setDefault receives the state holders themselves, not their current values, so it can
        // update them after this call returns.
        setDefault(offerMove, scope, busy, error, folder.id)
    }
}
