/*
 * Semantics block that presents a navigation entry to accessibility services as a tab. A click
 * runs onClick, and a long click goes through ArchiveNavigationLongClick with showMenu and title.
 * Each item pair becomes a custom action that calls archiveNavigationItemShift.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import kotlinx.coroutines.CoroutineScope

class ArchiveNavigationSemantics(
    private val selected: Boolean,
    private val contentDescription: String,
    private val longClickLabel: String,
    private val items: ArrayList<Pair<Int, String>>,
    private val onClick: () -> Unit,
    private val title: String,
    private val showMenu: MutableState<String?>,
    private val shiftState: MutableState<Set<Int>>,
    private val scope: CoroutineScope,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // A null label keeps the default click label, and returning true reports the click as
        // handled.
        receiver.onClick(null) {
            onClick()
            true
        }
        receiver.role = Role.Tab
        receiver.selected = selected
        receiver.contentDescription = contentDescription
        receiver.onLongClick(longClickLabel, ArchiveNavigationLongClick(showMenu, title))
        // Builds one custom action per item, in list order: the String of each pair is the spoken
        // label and the Int goes to the shift call. An empty list therefore yields an empty action
        // list.
        val actions = ArrayList<CustomAccessibilityAction>(items.size)
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            actions.add(CustomAccessibilityAction(it.second) { archiveNavigationItemShift(it.first, shiftState, title, scope) })
        }
        receiver.customActions = actions
    }
}
