/*
 * Runs an action chosen by classId: 0 inverts a Boolean state, and any other value turns on the
 * view model's showFilter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState

/**
 * Extracted class for lambda implementation.
 */
class EpisodeScreenToggleLambda(
    val first: Any?,
    val classId: Byte
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (classId) {
            0.toByte() -> {
                val state = first as MutableState<Boolean>
                // Each call flips the value once, so false becomes true and back again.
                state.value = !state.value
            }
            else -> {
                (first as StatisticsVM).showFilter = true
            }
        }
    }
}
