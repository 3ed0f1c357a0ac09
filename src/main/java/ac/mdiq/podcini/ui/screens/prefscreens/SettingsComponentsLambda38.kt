/*
 * Picks an action by classId: 0 sets a Boolean state to false and returns Unit, while any other
 * value returns the state's value cast to Offset.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/* Shared lambda body; classId picks which of the merged lambdas runs. */
class SettingsComponentsLambda38(val state: State<*>, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> { (state as MutableState<Boolean>).value = false }
        else -> state.value as Offset
    }
}
