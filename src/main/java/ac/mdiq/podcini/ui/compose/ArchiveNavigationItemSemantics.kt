/*
 * Describes one archive navigation entry to accessibility services as a selectable tab. A click
 * runs the caller's callback. Long click and the custom move and pin actions are handed to
 * separate action objects. Those objects share the same pinState, moveState and CoroutineScope, so
 * changes made through accessibility go through the same state as the visible menu.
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

/**
 * Serves as a semantics block. Every field is fixed when the instance is built, so a changed
 * selection or pin only reaches accessibility through a new instance.
 */
internal class ArchiveNavigationItemSemantics(
    private val selected: Boolean,
    private val contentDescription: String,
    private val longClickLabel: String,
    private val upLabel: String,
    private val downLabel: String,
    private val pin: LibraryPin?,
    private val pinLabel: String,
    private val onClick: () -> Unit,
    private val itemId: String,
    private val pinState: MutableState<LibraryPin?>,
    private val moveState: MutableState<List<String>>,
    private val scope: CoroutineScope
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val semantics = receiver
        // Returning true reports the click as handled once onClick has run.
        semantics.onClick(action = {
            onClick()
            true
        })
        semantics.role = Role.Tab
        semantics.selected = selected
        semantics.contentDescription = contentDescription
        semantics.onLongClick(
            label = longClickLabel,
            action = ArchiveNavigationLongClickAction(
                pinState = pinState,
                itemId = itemId
            )
        )
        // Move up and move down are always listed, whatever the item's position.
        val accessibilityActions = listOf(
            CustomAccessibilityAction(
                upLabel,
                (ArchiveNavigationMoveUpAction(
                    itemId = itemId,
                    moveState = moveState,
                    scope = scope
                ))
            ),
            CustomAccessibilityAction(
                downLabel,
                (ArchiveNavigationMoveDownAction(
                    itemId = itemId,
                    moveState = moveState,
                    scope = scope
                ))
            )
        )
        // The pin action is only offered when the item has a drawer pin
        val accessibilityActions2 = accessibilityActions + ((pin?.let { currentPin ->
            listOf(
                CustomAccessibilityAction(
                    pinLabel,
                    (ArchiveNavigationEditPinAction(
                        pin = currentPin,
                        scope = scope
                    ))
                )
            )
        } ?: emptyList()))
        // The list is assigned as a whole, so services are offered the actions in this order: up,
        // down, then the optional pin action.
        semantics[SemanticsActions.CustomActions] = accessibilityActions2
    }
}
