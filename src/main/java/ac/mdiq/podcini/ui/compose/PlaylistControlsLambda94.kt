/*
 * Implements one-argument callbacks chosen by classId. Id 0 stores the given String in a
 * MutableState. Any other id handles a FocusState change on the captured SelectionManager.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class PlaylistControlsLambda94(private val f0: Any, private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val mutableState = f0 as MutableState<String>
                mutableState.value = p as String
                return Unit
            }
            else -> {
                val selectionManager = f0 as SelectionManager

                val focusState = p as FocusState
                // если мы ПОТЕРЯЛИ фокус, но раньше его имели, сбрасываем выделение
                if (!focusState.hasFocus && selectionManager.hasFocus) {
                    selectionManager.onRelease()
                }

                // The new focus is stored after the check so the comparison above sees the earlier
                // value. Losing focus while already unfocused therefore does not call onRelease a
                // second time.
                selectionManager.hasFocus = focusState.hasFocus
                return Unit
            }
        }
    }
}
