/*
 * Replaces the held String state with each value passed in, unchanged.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SetStringStateAction(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(s: String) {
        state.value = s
    }
}
