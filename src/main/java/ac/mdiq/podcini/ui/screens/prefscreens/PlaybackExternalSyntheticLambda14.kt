/*
 * Holds a one-argument function object with three behaviours picked by classId: save a boolean
 * preference, move a text field's cursor to a dragged point, or return an XmlInlineDescriptor's
 * decoder properties. The cursor branch takes a window-space Offset and maps it into the
 * decorator's local space. It turns that point into a character offset through the text layout,
 * collapses the selection there and reports the cursor handle drag. captured0 and obj are cast
 * without checks.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import nl.adaptivity.xmlutil.serialization.structure.XmlInlineDescriptor

// Several merged lambda bodies; classId selects which one runs.
class PlaybackExternalSyntheticLambda14(private val captured0: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured0 as State<*>
                val booleanValue = obj as Boolean
                upsertBlk(state.value as AppPrefs, PlaybackExternalSyntheticLambda57(booleanValue))
                return Unit
            }
            1 -> {
                val textFieldDecoratorModifierNode = captured0 as TextFieldDecoratorModifierNode
                val offset = obj as Offset
                val textLayoutState = textFieldDecoratorModifierNode.textLayoutState
                var position = offset
                // If these coordinates are null or detached, the window offset is used
                // unconverted.
                val layoutCoordinates = textLayoutState.decoratorNodeCoordinates
                // Convert the window position into the decorator's local coordinates when attached
                if (layoutCoordinates != null && layoutCoordinates.isAttached) {
                    position = layoutCoordinates.windowToLocal(position)
                }
                // Only a non-negative result moves the selection; for example, 5 gives
                // TextRange(5, 5), a collapsed cursor with no text selected.
                val offsetForPosition = textFieldDecoratorModifierNode.textLayoutState.getOffsetForPosition(position, true)
                if (offsetForPosition >= 0) {
                    textFieldDecoratorModifierNode.textFieldState.selectCharsIn(TextRange(offsetForPosition, offsetForPosition))
                }
                // This runs even when no character offset was found, and it uses the point itself
                // rather than the character offset.
                textFieldDecoratorModifierNode.textFieldSelectionState.updateHandleDragging(Handle.Cursor, position)
                return Unit
            }
            else -> {
                val xmlInlineDescriptor = captured0 as XmlInlineDescriptor
                // Any classId other than 0 or 1 returns the descriptor's _decoderProperties field
                // as it is.
                return xmlInlineDescriptor._decoderProperties
            }
        }
    }
}
