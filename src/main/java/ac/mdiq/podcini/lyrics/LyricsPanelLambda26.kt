/*
 * Zero-argument action selected by classId. 0 clears a string state, 1 expands the player
 * controls, and any other value selects the whole text held by a TextFieldSelectionManager. A
 * target of the wrong type for its classId fails the cast.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.PlayerControlsState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange

internal class LyricsPanelLambda26(private val target: Any,
                                   private val classId: Byte) : Function0<Unit> {
    override operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<String>).value = ""
                return
            }
            1 -> {
                (target as PlayerControlsState).updateExpanded(true)
                return
            }
            else -> {
                // Select all text in the field and enter selection mode
                val manager = target as TextFieldSelectionManager
                // The range runs from 0 to the text length, so it covers all of the text; for
                // "abc" the selection is TextRange(0, 3).
                val newValue = TextFieldSelectionManager.createTextFieldValue(manager.value.annotatedString, TextRange(0, manager.value.annotatedString.text.length))
                manager.onValueChange(newValue)
                // latestSelection and oldValue both take the new selection, so the manager's
                // stored values match what onValueChange was given.
                manager.latestSelection = newValue.selection
                manager.oldValue = manager.oldValue.copy(selection = newValue.selection)
                manager.enterSelectionMode(true)
                return
            }
        }
    }
}
