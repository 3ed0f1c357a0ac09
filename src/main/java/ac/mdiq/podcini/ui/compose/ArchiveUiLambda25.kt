/*
 * Holds one captured value and a kind byte. invoke either maps a percentage to a fraction or
 * resets a boolean state, and returns Unit in the second case.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/**
 * [classId] 0: turns the captured percentage into a progress fraction (clamped to 0..100);
 * any other kind: clears the captured flag.
 */
class ArchiveUiLambda25(private val captured: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            // Examples: 45 gives 0.45f, 150 is clamped to 100 and gives 1.0f, and -5 gives 0.0f.
            0 -> return (captured as Int).coerceIn(0, 100) / 100.0f
            else -> {
                // captured must be a MutableState for this kind, or the cast throws.
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
