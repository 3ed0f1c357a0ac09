/*
 * Implements one-argument callbacks chosen by classId. Id 0 stores the given String in a
 * MutableState. Any other id passes a Boolean touch-mode flag to the captured SelectionManager
 * through setInTouchMode. Both branches return Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState

class PlaylistControlsLambda95(private val f0: Any, private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val mutableState = f0 as MutableState<String>
                mutableState.value = p as String
                return Unit
            }
            else -> {
                val selectionManager = f0 as SelectionManager
                val inTouchMode = p as Boolean
                selectionManager.setInTouchMode(inTouchMode)
                return Unit
            }
        }
    }
}
