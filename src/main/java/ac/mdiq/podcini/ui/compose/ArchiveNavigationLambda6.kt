/*
 * Fills in the accessibility semantics of one navigation tab. A click runs onClick, and the tab is
 * marked selected or not and given its description. A long click, labelled with label, stores key
 * in renameFeed. Each entry of actions becomes a named custom action.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

import kotlinx.coroutines.CoroutineScope

class ArchiveNavigationLambda6(val isSelected: Boolean, val navContentDescription: String, val label: String, val actions: ArrayList<Pair<Int, String>>,
                               val onClick: () -> Unit, val key: String, val renameFeed: MutableState<String?>, val changeShape: MutableState<String?>, val scope: CoroutineScope
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val `$this$semantics` = p1 as SemanticsPropertyReceiver
        // Returning true reports the click as handled.
        `$this$semantics`.onClick {
            this.onClick()
            true
        }
        `$this$semantics`.role = Role.Tab
        `$this$semantics`.selected = isSelected
        `$this$semantics`.contentDescription = navContentDescription
        // The cast relies on the String constructor of ArchiveNavigationLambda11, whose body
        // returns true.
        @Suppress("UNCHECKED_CAST")
        `$this$semantics`.onLongClick(label, ArchiveNavigationLambda11(renameFeed, key) as () -> Boolean)
        // custom actions
        val customActions = actions.map { action ->
            val (actionId, label) = action
            // Each pair gives an id and a label, and the destructured label shadows the tab's
            // label. The id is passed to archiveNavigationItemShift together with changeShape, key
            // and scope.
            CustomAccessibilityAction(label) {
                archiveNavigationItemShift(actionId, changeShape, key, scope)
            }
        }
        `$this$semantics`[SemanticsActions.CustomActions] = customActions
        return Unit
    }
}
