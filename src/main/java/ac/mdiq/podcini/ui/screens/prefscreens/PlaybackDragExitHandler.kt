/*
 * Handles a drag-and-drop exit by telling the text field decorator node to emit its drag-exit
 * event, ignoring the event's contents.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.draganddrop.DragAndDropEvent

class PlaybackDragExitHandler(private val node: TextFieldDecoratorModifierNode) : (DragAndDropEvent) -> Unit {
    override fun invoke(event: DragAndDropEvent) {
        node.emitDragExitEvent()
    }
}
