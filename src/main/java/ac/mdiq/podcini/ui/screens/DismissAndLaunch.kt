/*
 * Callback that closes a menu and then starts a coroutine, handing that coroutine the confirmed
 * state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissAndLaunch(
    private val scope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val confirmed: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The flag is cleared first, so the collapse happens before the launched work runs.
        expanded.value = false
        scope.launch(block = ListenScreenLaunchBlock(confirmed))
    }

}
