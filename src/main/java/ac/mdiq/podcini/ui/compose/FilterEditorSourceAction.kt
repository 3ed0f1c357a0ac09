/*
 * Packs three no-argument actions into one callable returning Any, chosen by kind: toggling a
 * Boolean state, snapshotting a search VM's query settings as a Triple, or drawing the next
 * selectable id.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.EverywhereSearchVM
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.runtime.MutableState

// kind selects which of the merged actions runs
internal class FilterEditorSourceAction(private val source: Any, private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0.toByte() -> {
                // The generic type is not checked at runtime, so a non-Boolean value fails only at
                // the toggle.
                val state = source as MutableState<Boolean>
                state.value = !state.value
                Unit
            }
            1.toByte() -> {
                val vm = source as EverywhereSearchVM
                Triple(vm.query, vm.scope, vm.libraryOnly)
            }
            else -> {
                val state = source as SelectionRegistrar
                state.nextSelectableId()
            }
        }
    }
}
