/*
 * A no-argument action split by classId: 0 runs the captured click handler, and any other value
 * returns the stored layout coordinates.
 */
package ac.mdiq.podcini.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class ActionButtonLambda34(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val onClick = captured as Function0<Unit>
                onClick()
                return Unit
            }
            else -> {
                val coordinates = (captured as MutableState<LayoutCoordinates?>).value
                // Throws IllegalStateException if no coordinates have been stored yet.
                return checkNotNull(coordinates) { "Required value was null." }
            }
        }
    }
}
