/*
 * Writes the given int into the held int state, as a one-argument callback.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

class IntStateSetter(
    val state: MutableIntState
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        state.intValue = it
    }
}
