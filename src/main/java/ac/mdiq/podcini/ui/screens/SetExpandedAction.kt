/*
 * Sets the captured expanded state to true on every call, so repeated calls keep it expanded
 * rather than toggling it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SetExpandedAction(private val expanded: MutableState<Boolean>) : Function0<Any?> {
    override fun invoke(): Any? {
        expanded.value = true
        return Unit
    }
}
