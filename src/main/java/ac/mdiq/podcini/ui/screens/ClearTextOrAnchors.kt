/*
 * Packs two unrelated zero-argument actions into one function object chosen by variant. The
 * expected runtime type of target therefore depends entirely on variant.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState

// Variant 0 clears a text state; any other variant returns the anchors of a draggable state.
private class ClearTextOrAnchors(val target: Any?,
                                 val variant: Byte) : Function0<Any?> {

    /**
     * A target that does not match its variant's type throws ClassCastException. Variant 0 yields
     * Unit.
     */
    override fun invoke(): Any = when(variant) {
        0.toByte() -> {
            target as MutableState<String>
            target.value = ""
            Unit
        }
        else -> (target as AnchoredDraggableState<*>)
            .anchors
    }
}
