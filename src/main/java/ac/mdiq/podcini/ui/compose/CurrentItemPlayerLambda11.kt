/*
 * Chosen by classId: 0 returns position over duration clamped to 0..1; any other id stores the
 * position into the captured MutableIntState.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableIntState

class CurrentItemPlayerLambda11(
    val classId: Byte,
    val positionMs: Int,
    val captured: Any,
) : Function0<Any> {
    override operator fun invoke(): Any {
        // Example: 30000 ms of a 120000 ms episode gives 0.25; a zero duration counts as 1 ms.
        when (classId) {
            // Playback progress as a fraction of the episode duration
            0.toByte() -> return (positionMs.toFloat() / (captured as Episode).duration.coerceAtLeast(1)).coerceIn(0.0f, 1.0f)
            else -> {
                (captured as MutableIntState).intValue = positionMs
                return Unit
            }
        }
    }
}
