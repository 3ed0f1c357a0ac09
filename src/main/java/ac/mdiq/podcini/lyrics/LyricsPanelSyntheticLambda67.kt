/*
 * Runs one of two actions on a pair of states, picked by classId. With 0 it hides a Boolean flag
 * and sets a String state to "reset". With any other value it closes one layer per call.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState

import androidx.compose.runtime.MutableState

class LyricsPanelSyntheticLambda67(val first: MutableState<*>, val second: MutableState<*>, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<String>).value = "reset"
                return Unit
            }
            else -> {
                // Each call changes at most one thing. With both flags true, the first call clears
                // firstFlag, the next clears secondFlag, and only a third call sets psState.
                val firstFlag = first as MutableState<Boolean>
                val secondFlag = second as MutableState<Boolean>
                // Close the innermost open layer first, otherwise collapse the player sheet
                if (firstFlag.value) {
                    firstFlag.value = false
                } else if (secondFlag.value) {
                    secondFlag.value = false
                } else {
                    psState = PSState.PartiallyExpanded
                }
                return Unit
            }
        }
    }
}
