/*
 * Dismiss callback: mode 0 removes target from commonConfirms as a confirm attrib, and any other
 * mode sets target, as a boolean state, to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

private class ClosedAction(private val target: Any, private val mode: Byte) : () -> Unit {
    override fun invoke() {
        when (mode.toInt()) {
             0 -> commonConfirms.remove(target as CommonConfirmAttrib)
             else -> (target as MutableState<Boolean>).value = false
        }    }
}
