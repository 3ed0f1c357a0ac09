/*
 * Runs one of four zero-argument bodies chosen by kind: wrap a string in new Compose state, set a
 * boolean state to true, end text-field handle dragging, or return an iterator over an Iterable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Several small lambdas share this class; kind selects which body runs.
class PlaylistControlsKtExternalSyntheticLambda11(
    @JvmField val target: Any?,
    @JvmField val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        // Every kind above 2 takes the iterator branch, so target must then be an Iterable or the
        // cast throws.
        return when (kind.toInt()) {
            0 -> mutableStateOf(target as String)
            1 -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
            2 -> {
                (target as TextFieldSelectionState).clearHandleDragging()
                Unit
            }
            else -> (target as Iterable<*>).iterator()
        }
    }
}
