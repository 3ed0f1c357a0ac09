/*
 * Runs one of three actions picked by kind and returns a value. Kinds 0 and 1 update two Compose
 * states and return Unit, while any other kind may close a drawer and returns true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.`NavigationDrawerKt$ModalNavigationDrawer$2$5$1$1$1`
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several callbacks share this class; kind selects the one that runs.
class ShiftModeAction(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind.toInt()) {
            // Kind 0 closes the menu state and enters "shift" mode.
            0 -> {
                (first as MutableState<Boolean?>).value = false
                (second as MutableState<String?>).value = "shift"
                Unit
            }
            // Kind 1 sets first to true and second to false, which turns the pair of flags the
            // opposite way from kind 0.
            1 -> {
                (first as MutableState<Boolean?>).value = true
                (second as MutableState<Boolean?>).value = false
                Unit
            }
            else -> {
                val state = first as DrawerState
                val captured = second as CoroutineScope
                val target = DrawerValue.Closed
                // The drawer closes only when confirmStateChange allows the Closed target, but
                // this branch returns true either way.
                if (state.confirmStateChange(target)) {
                    // The close runs in a coroutine on the captured scope, so invoke returns
                    // before the drawer has finished moving.
                    captured.launch(block = `NavigationDrawerKt$ModalNavigationDrawer$2$5$1$1$1`(state, null))
                }
                true
            }
        }
    }
}
