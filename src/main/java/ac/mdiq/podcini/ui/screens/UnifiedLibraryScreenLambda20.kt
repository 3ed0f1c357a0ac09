/*
 * A zero-argument callback chosen by classId. It either clears a String state to the empty string
 * or reports whether a numeric state is above zero.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class UnifiedLibraryScreenLambda20(
    private val state: State<*>,
    private val classId: Byte): Function0<Any> {
    private fun clear(): Unit {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<String>).value = ""
    }

    private fun isPositive(): Any =
        (state.value as Number).toFloat() > 0f

    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> clear()
            else -> isPositive()
        }
    }
}
