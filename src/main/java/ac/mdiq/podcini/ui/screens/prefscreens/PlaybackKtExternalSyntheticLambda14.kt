/*
 * Provides a one-argument callback with two bodies, both returning Unit. Code 0 takes a Boolean
 * and writes it into the AppPrefs held by a captured State through upsertBlk. Any other code
 * handles a drag-and-drop entering a captured text field node: it emits a hover Enter interaction
 * and records it on the node.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.DragAndDropHoverInteraction
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State
import androidx.compose.ui.draganddrop.DragAndDropEvent

// classId selects which of the merged lambda bodies runs
class PlaybackKtExternalSyntheticLambda14(private val value: Any, val classId: Byte): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(classId) {
            0.toByte() -> {
                val state = value as State<*>
                val checked = p1 as Boolean
                // state.value is read when the callback runs, so the write goes to whichever
                // AppPrefs the State holds at that moment, not when the callback was built.
                upsertBlk(state.value as AppPrefs, PlaybackKtExternalSyntheticLambda57(checked))
                Unit
            }
            else -> {
                val node = value as TextFieldDecoratorModifierNode
                val event = p1 as DragAndDropEvent
                val enter = DragAndDropHoverInteraction.Enter()
                node.interactionSource.tryEmit(enter)
                // Storing the emitted Enter on the node keeps this same hover interaction
                // reachable after the call returns.
                node.dragEnterEvent = enter
                val receiveContentConfiguration: ReceiveContentConfiguration? = node.getReceiveContentConfiguration()
                receiveContentConfiguration?.receiveContentListener?.onDragEnter()
                Unit
            }
        }
    }
}
