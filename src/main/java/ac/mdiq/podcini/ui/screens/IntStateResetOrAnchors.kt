/*
 * Either clears an int state or reads draggable anchors, chosen by a kind byte.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState

// kind 0 resets an int state to zero; any other kind reads the anchors of a draggable state
private class IntStateResetOrAnchors(private val target: Any, private val kind: Byte) : () -> Any {
    /**
     * A target that doesn't match its kind fails with a ClassCastException.
     */
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> {
            (target as MutableIntState).intValue = 0
            // Returning Unit gives both branches a common Any result.
            Unit
        }
        else -> (target as AnchoredDraggableState<*>).anchors
    }
}
