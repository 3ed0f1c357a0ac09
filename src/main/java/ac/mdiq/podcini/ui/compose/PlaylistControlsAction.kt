/*
 * A parameterless callback whose body is picked by caseId. Case 0 flips a MutableState<Boolean>
 * and case 1 clears a MutableState<String>. Any other value returns the SelectionManager's end
 * handle position, or Offset.Unspecified when that is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// caseId selects which of the merged bodies runs; some of them reach internal Compose APIs.
internal class PlaylistControlsAction(private val target: Any, private val caseId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (caseId.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                // For example, a state holding false becomes true, and Unit is returned.
                state.value = !state.value
                return Unit
            }
            1 -> {
                (target as MutableState<String>).value = ""
                return Unit
            }
            else -> return (target as SelectionManager).endHandlePosition ?: Offset.Unspecified
        }
    }
}
