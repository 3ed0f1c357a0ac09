/*
 * Callback that writes a Boolean into a Compose state, so any composable reading that state
 * recomposes with the new flag.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

/** Stores the given flag in [state]. */
class BooleanStateWriter(
    private val state: androidx.compose.runtime.MutableState<kotlin.Boolean>
) : (kotlin.Boolean) -> kotlin.Unit {
    override fun invoke(value: kotlin.Boolean) {
        state.value = value
    }
}
