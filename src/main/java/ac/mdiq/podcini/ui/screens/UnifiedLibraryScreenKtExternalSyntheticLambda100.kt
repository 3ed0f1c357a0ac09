/*
 * Closes a menu, then starts unifiedLibraryScreenLaunch23 for the held destination in the given
 * coroutine scope. The flag is cleared before the coroutine is launched.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnifiedLibraryScreenKtExternalSyntheticLambda100(
    private val scope: CoroutineScope,
    private val menuState: MutableState<Boolean>,
    private val destination: LibraryDestination
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        scope.launch { unifiedLibraryScreenLaunch23(destination) }
    }
}
