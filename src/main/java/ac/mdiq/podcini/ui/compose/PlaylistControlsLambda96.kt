/*
 * Implements one-argument callbacks chosen by classId. Id 0 stores the given String in a
 * MutableState. Any other id replaces the selection of the captured SelectionManager.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState

class PlaylistControlsLambda96(private val f0: Any, private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val mutableState = f0 as MutableState<String>
                mutableState.value = p as String
                return Unit
            }
            else -> {
                val selectionManager = f0 as SelectionManager
                // A null argument clears the selection.
                selectionManager.selection = p as Selection?
                return Unit
            }
        }
    }
}
