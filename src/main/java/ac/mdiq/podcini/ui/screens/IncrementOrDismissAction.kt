/*
 * A no-argument callback whose action is fixed at construction; the target is only cast when
 * invoked, so a target of the wrong type throws then.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableIntState

// Either bumps a counter state or dismisses a snackbar, depending on what it was created for.
internal class IncrementOrDismissAction(
    private val target: Any,
    private val dismiss: Boolean
) : Function0<Unit> {
    override fun invoke() {
        if (dismiss) {
            (target as SnackbarData).dismiss()
        } else {
            val state = target as MutableIntState
            // Reads then writes, adding exactly one per call.
            state.intValue = state.intValue + 1
        }
    }
}
