/*
 * Yields a fraction from a captured Int, or the top-left of a captured IntRect.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.unit.IntRect

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
class ArchiveUiLambda28(
    val captured: Any?,
    val classId: Byte,
) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            // Clamped to 0..100 first, so 150 gives 1.0 and -5 gives 0.0.
            0.toByte() -> (captured as Int).coerceIn(0, 100) / 100f
            else -> (captured as IntRect).topLeft
        }
    }
}
