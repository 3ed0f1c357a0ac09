/*
 * Runs one of two drawer actions chosen by classId. With 0 it lowers the drawer-open flag, sets
 * the panel state to "edit" and returns Unit. With any other value it asks the DrawerState whether
 * closing is allowed and, if it is, animates the drawer closed in the given scope. That branch
 * always returns true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.launch

private class LyricsPanelDrawerAction(private val arg0: Any, private val arg1: Any, private val classId: Byte) : () -> Any {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                val drawerOpen = arg0 as androidx.compose.runtime.MutableState<Boolean>
                val panel = arg1 as androidx.compose.runtime.MutableState<String>
                drawerOpen.value = false; panel.value = "edit"
                return Unit
            }
            else -> {
                val drawerState = arg0 as androidx.compose.material3.DrawerState
                val scope = arg1 as kotlinx.coroutines.CoroutineScope
                // close() suspends while the drawer animates, so it runs in a launched coroutine,
                // and invoke returns before the drawer has finished closing.
                if (drawerState.confirmStateChange(androidx.compose.material3.DrawerValue.Closed)) scope.launch {  drawerState.close()  }
                return true
            }
        }
    }
}
