/*
 * A no-argument callback with two branches. One turns a boolean state off and sets a string state
 * to "reset". The other asks the DrawerState whether closing is allowed and, if so, launches the
 * close in the given coroutine scope.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.`NavigationDrawerKt$ModalNavigationDrawer$2$5$1$1$1`
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class LyricsPanelLambda85(val first: Any?, val second: Any?, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        when(classId.toInt()) {
            0 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<String>).value = "reset"
                return Unit
            }

            else -> {
                val drawerState = first as DrawerState
                val scope = second as CoroutineScope
                // The close runs asynchronously in the launched coroutine; true is returned
                // whether or not closing was allowed.
                if (drawerState.confirmStateChange.invoke(DrawerValue.Closed)) scope.launch(block = `NavigationDrawerKt$ModalNavigationDrawer$2$5$1$1$1`(drawerState, null))
                return true
            }
        }
    }
}
