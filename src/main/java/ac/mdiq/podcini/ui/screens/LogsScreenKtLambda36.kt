/*
 * For classId 0, runs a captured function; otherwise performs select-all on a SelectionManager. It
 * asks each sorted selectable for its select-all selection and stores the results in a fresh
 * subselection map keyed by selectable id. One combined selection is then published to the
 * manager. The registrar's subselections are replaced before onSelectionChange is called, and the
 * toolbar is shown last.
 */
package ac.mdiq.podcini.ui.screens

import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl

// Several lambdas share this class; classId selects the one that runs.
@Suppress("ClassName")
class LogsScreenKtLambda36(val captured: Any?, val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (captured as Function0<*>).invoke()
            else -> {
                // Select all: select every selectable and show the toolbar.
                val manager = captured as SelectionManager
                val selectionRegistrar: SelectionRegistrarImpl = manager.selectionRegistrar
                val list = selectionRegistrar.sort(manager.requireContainerCoordinates())
                if (list.isNotEmpty()) {
                    val subselections = MutableLongObjectMap<Selection>()
                    var firstSelection: Selection? = null
                    var lastSelection: Selection? = null
                    // firstSelection and lastSelection track the earliest and latest selectables,
                    // in sorted order, that produced a selection; selectables that return null are
                    // skipped.
                    for (selectable in list) {
                        val selectAllSelection = selectable.getSelectAllSelection()
                        if (selectAllSelection != null) {
                            if (firstSelection == null) firstSelection = selectAllSelection
                            subselections[selectable.selectableId] = selectAllSelection
                            lastSelection = selectAllSelection
                        }
                    }
                    // If no selectable could select all, nothing changes and the toolbar is not
                    // shown.
                    if (subselections.size != 0) {
                        var selection = firstSelection
                        // With several selectables, the combined selection runs from the first
                        // one's start to the last one's end; with exactly one, first and last are
                        // equal and that selection is used as is.
                        if (firstSelection != lastSelection) {
                            selection = Selection(firstSelection!!.start, lastSelection!!.end, false)
                        }
                        selectionRegistrar.subselections = subselections
                        manager.onSelectionChange(selection)
                        manager.previousSelectionLayout = null
                        manager.focusRequester.requestFocus()
                        manager.showToolbar = true
                    }
                }
            }
        }
    }
}
