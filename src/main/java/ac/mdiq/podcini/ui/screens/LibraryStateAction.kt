/*
 * The suppressions let this file reach internal Material3 members of AnchoredDraggableState. The
 * action either sets a string state to "url" or resolves a drag state's target value, chosen by
 * kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableState

class LibraryStateAction(
    private val kind: Byte,
    private val target: Any
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 needs a MutableState<String> target and returns Unit after the write.
            0.toByte() -> {
                val state = target as MutableState<String>
                state.value = "url"
                return Unit
            }
            else -> {
                val state = target as AnchoredDraggableState<Any?>
                // A pending dragTarget wins. Otherwise the current offset picks the target at zero
                // velocity.
                return state.dragTarget ?: run {
                    val offset = state.offset
                    // A NaN offset means no position can be compared, so currentValue is returned
                    // unchanged.
                    if (!offset.isNaN()) {
                        state.computeTarget(offset, 0f, state.currentValue)
                    } else {
                        state.currentValue
                    }
                }
            }
        }
    }
}
