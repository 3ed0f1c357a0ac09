/*
 * Runs one of two actions chosen by classId: 0 sets a Boolean state to false and returns Unit, and
 * any other id converts 125 dp to pixels using captured as the Density.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class UnifiedLibraryScreenExternalSyntheticLambda129(val captured: Any, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> {
                (captured as MutableState<Boolean>).value = false
                Unit
            }
            else -> (captured as Density).run { 125f.dp.toPx() }
        }
    }
}
