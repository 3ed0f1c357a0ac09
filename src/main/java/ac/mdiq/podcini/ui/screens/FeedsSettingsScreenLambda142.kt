/*
 * A one-argument setter chosen by classId. With 0 it stores a Boolean in a state, and with 1 it
 * stores nullable LayoutCoordinates in a state. Any other id removes the saved state keyed by arg
 * from a SaveableStateHolder.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.LayoutCoordinates

internal class FeedsSettingsScreenLambda142(
    private val target: Any,
    private val classId: Byte
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                // A null or non-Boolean arg fails this cast and throws before the state is
                // touched.
                val value = arg as Boolean
                state.value = value
                return Unit
            }
            1 -> {
                target as MutableState<LayoutCoordinates?>
                // A null arg is accepted here and clears the stored coordinates.
                arg as LayoutCoordinates?
                target.value = arg
                return Unit
            }
            else -> {
                target as SaveableStateHolder
                // A null key throws NullPointerException at the !! before removeState is called.
                target.removeState(arg!!)
                return Unit
            }
        }
    }
}
