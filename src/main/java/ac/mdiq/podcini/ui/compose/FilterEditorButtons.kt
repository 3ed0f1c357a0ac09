/*
 * Lays out four filter buttons in a flow row: select all, clear, include selection and exclude
 * selection. Each onClick is an action object built from list, set and function, cached with
 * remember and rebuilt only when its keys change.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.SetRatingCallback
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class FilterEditorButtons(private val list: List<String>?,
                          private val set: Set<String>,
                          private val function: (List<String>?) -> Unit) :
    @Composable FlowRowScope.() -> Unit {

    @Composable
    override operator fun invoke(scope: FlowRowScope) {
        TextButton(
            onClick = remember(function, list) {
                FilterEditorSelectAllAction(list = list, function = function)
            },
            content = FilterEditorButtonLabels.selectAll,
        )
        // Keyed only on function, since this action captures neither list nor set.
        TextButton(
            onClick = remember(function) {
                SetRatingCallback(function, kind = 1)
            },
            content = FilterEditorButtonLabels.clear,
        )
        // the selection buttons are only enabled while something is selected
        TextButton(
            onClick = remember(list, set, function) {
                // set is a key, so the cached action is rebuilt with the current selection instead
                // of applying a stale one.
                FilterEditorIncludeSelectionAction(list = list, set = set, function = function)
            },
            enabled = set.isNotEmpty(),
            content = FilterEditorButtonLabels.include,
        )
        // Uses the same keys and enabled rule as include; only the action class differs.
        TextButton(
            onClick = remember(list, set, function) {
                FilterEditorExcludeSelectionAction(list = list, set = set, function = function)
            },
            enabled = set.isNotEmpty(),
            content = FilterEditorButtonLabels.exclude,
        )
    }
}
