/*
 * Runs one of several one-argument callbacks chosen by classId, with captured holding that
 * callback's state. Id 0 writes a Boolean into a MutableState. Id 1 refreshes the selection
 * handles and toolbar for a sub-selection. Any other id deletes the WorkProgress rows for a work
 * spec id.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection

class PlaybackKtExternalSyntheticLambda57(val captured: Any, val classId:Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0.toByte() -> {
                (captured as MutableState<Boolean>).value = arg as Boolean
                return Unit
            }

            1.toByte() -> {
                val subSelectableId = arg as Long
                // Only ids the registrar already tracks as sub-selections cause a refresh; other
                // ids do nothing and still return Unit.
                if ((captured as SelectionManager).selectionRegistrar.subselections.contains(subSelectableId)) {
                    Unit.let {  captured.positionChangeState = it }
                    captured.updateHandleOffsets()
                    captured.updateSelectionToolbar()
                }
                return Unit
            }

            else -> {
                // Every classId other than 0 or 1 ends up here, so captured must be a String.
                val workSpecId = captured as String
                (arg as SQLiteConnection).prepare("DELETE from WorkProgress where work_spec_id=?").use { statement ->
                    statement.bindText(1, workSpecId)
                    statement.step()
                }
                return Unit
            }
        }
    }
}
