/*
 * Builds the accessibility semantics for one archive navigation tab: a click action, the Tab role,
 * the selection state and the description, plus a labelled long-click action. It also adds one
 * custom action per entry of list, labelled with that pair's string. When a custom action runs, it
 * calls archiveNavigationItemShift with the pair's Int, shiftState, label and scope.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda5`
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

class ArchiveNavigationSemanticsLambda(
    private val selected: Boolean,
    private val contentDescription: String,
    private val onLongClickLabel: String,
    private val list: List<Pair<Int, String>>,
    private val onClickAction: () -> Unit,
    private val label: String,
    private val state: MutableState<*>,
    private val shiftState: MutableState<*>,
    private val scope: CoroutineScope
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.onClick(action = `TextLinkScope$$ExternalSyntheticLambda5`(onClickAction, 1))
        receiver.role = Role.Tab
        receiver.selected = selected
        receiver.contentDescription = contentDescription

        // The long click goes to a handler holding state and label; onLongClickLabel is only the
        // announced label.
        val lambda = ArchiveNavigationSemanticsLambda11(state, label)
        receiver.onLongClick(onLongClickLabel, lambda)
        // The actions are rebuilt on every invocation, keeping list's order and length, and an
        // empty list sets an empty action list.
        val actions = list.map { (intValue, second) ->
            CustomAccessibilityAction(second) {
                archiveNavigationItemShift(intValue, shiftState, label, scope)
            }
        }

        val key = SemanticsActions.CustomActions
        receiver.set(key, actions)

    }

}
