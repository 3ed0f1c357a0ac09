/*
 * Fills in the accessibility semantics for one archive navigation item, used as a function object
 * that Compose calls with a SemanticsPropertyReceiver. A tap runs the given onClick, and a long
 * click writes the item's key into editState to open its menu. Screen readers also get custom
 * actions to move the item up or down in moveState, plus an unpin action only when a pin is
 * present.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryPin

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

internal class ArchiveItemSemantics(
    private val selected: Boolean,
    private val description: String,
    private val longClickLabel: String,
    private val moveUpLabel: String,
    private val moveDownLabel: String,
    private val pin: LibraryPin?,
    private val unpinLabel: String,
    private val onClick: () -> Unit,
    private val key: String,
    private val editState: MutableState<String?>,
    private val moveState: MutableState<List<String>>,
    private val scope: CoroutineScope,
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Each call adds a fresh custom-action list, so the actions stay in step with the current pin
     * and labels.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Returning true tells accessibility services that the click was handled.
        receiver.onClick { onClick(); true }
        // Announced as a tab, and paired with selected so the current item is reported as chosen.
        receiver.role = Role.Tab
        receiver.selected = selected
        receiver.contentDescription = description
        // A long click opens the item's menu.
        receiver.onLongClick(longClickLabel) {
            editState.value = key
            true
        }
        // Both move actions share moveState and scope with the drop-down menu, so either path
        // reorders the same list.
        val actions = mutableListOf(
            CustomAccessibilityAction(moveUpLabel, ArchiveMoveUpAction(key, moveState, scope)),
            CustomAccessibilityAction(moveDownLabel, ArchiveMoveDownAction(key, moveState, scope))
        )
        // Items without a pin never get an unpin action.
        if (pin != null) {
            actions += CustomAccessibilityAction(unpinLabel, ArchiveUnpinAction(pin, scope))
        }
        receiver[SemanticsActions.CustomActions] = actions
    }

}
