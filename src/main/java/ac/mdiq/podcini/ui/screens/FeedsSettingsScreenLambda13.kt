/*
 * Acts on one shared state chosen by classId. With 0 or 1 it sets the state to true. Any other id
 * returns the value as LayoutCoordinates, and throws IllegalStateException while that value is
 * still null.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class FeedsSettingsScreenLambda13(
    private val state: MutableState<Any?>,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                state.value = true
                return Unit
            }
            1 -> {
                state.value = true
                return Unit
            }
            else -> return state.value as LayoutCoordinates? ?: throw IllegalStateException("Required value was null.")
        }
    }
}
