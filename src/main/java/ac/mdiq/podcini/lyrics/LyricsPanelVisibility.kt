/*
 * A no-argument handler. With classId 0 it sets a Boolean state to true, which the lyrics list
 * uses to resume following. With any other id it runs the wrapped function.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelVisibility(private val target: Any?, private val classId: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = true
                return
            }
            else -> {
                val action = target as Function0<*>
                // The wrapped function's result is discarded.
                action.invoke()
                return
            }
        }
    }
}
