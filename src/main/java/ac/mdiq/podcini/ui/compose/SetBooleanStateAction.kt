/*
 * Copies the Boolean it receives, such as a checkbox value, into the held state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SetBooleanStateAction(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = checked
    }
}
