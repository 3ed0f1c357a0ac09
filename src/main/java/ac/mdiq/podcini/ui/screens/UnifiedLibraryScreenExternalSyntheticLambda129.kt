/*
 * Runs one of two actions chosen by classId: 0 sets a Boolean state to false and returns Unit, and
 * any other id converts 125 dp to pixels using o as the Density.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class UnifiedLibraryScreenExternalSyntheticLambda129(val o: Any, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> {
                (o as MutableState<Boolean>).value = false
                Unit
            }
            else -> (o as Density).run { 125f.dp.toPx() }
        }
    }
}
