/*
 * Callback that clears an integer Compose state back to zero; for example, 5 becomes 0.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

/** Resets [state] to 0. */
class ResetIntStateAction(
    private val state: androidx.compose.runtime.MutableIntState
) : () -> kotlin.Unit {
    override fun invoke() {
        state.intValue = 0
    }
}
