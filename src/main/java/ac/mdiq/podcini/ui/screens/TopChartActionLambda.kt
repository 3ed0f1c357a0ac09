/*
 * Runs one of two actions, chosen by a byte, and returns a result.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.SnackbarData

internal class TopChartActionLambda(
    private val target: Any,
    private val classId: Byte
) : Function0<Any> {
    /**
     * A classId of 0 calls target as a callback and returns Unit. Any other value dismisses target
     * as a snackbar and returns true. Target must match the classId, or its cast throws.
     */
    override operator fun invoke() = when (classId) {
        0.toByte() -> {
            (target as Function0<Unit>).invoke()
            Unit
        }

        else -> {
            (target as SnackbarData).dismiss()
            true
        }
    }
}
