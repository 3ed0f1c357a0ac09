/*
 * Takes one argument and, by classId, stores a boolean in state, saves the landscape swipe-actions
 * order flag to app preferences, moves a text field's cursor to a pointer position, or returns a
 * polymorphic descriptor's decoder properties.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor

class PlaybackLambda56(private val first: Any,private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId) {
       0.toByte() -> { (first as MutableState<Boolean>).value = p1 as Boolean }
       1.toByte() -> { val flag = p1 as Boolean; upsertBlk((first as State<AppPrefs>).value) { it.swipeActionsOrderLandscape = flag }; Unit }
       2.toByte() -> { val cap1 = first as TextFieldDecoratorModifierNode
                        var adjusted = p1 as Offset
                        val coordinates = cap1.textLayoutState.decoratorNodeCoordinates
                        // The position is converted from window to local coordinates only while
                        // the decorator's coordinates exist and are attached; otherwise it is used
                        // unchanged.
                        if (coordinates != null && coordinates.isAttached) { adjusted = coordinates.windowToLocal(adjusted) }
                        val offset = cap1.textLayoutState.getOffsetForPosition(adjusted, true)
                        // Only a non-negative offset collapses the selection to a cursor at that
                        // character, for example offset 5 gives TextRange(5, 5).
                        if (offset >= 0) {
                            val clamped = offset
                                cap1.textFieldState.selectCharsIn(TextRange(clamped, clamped))
                        }
                        // Handle dragging is updated whether or not the selection moved, and it
                        // gets the converted position, not the raw one.
                        cap1.textFieldSelectionState.updateHandleDragging(Handle.Cursor, adjusted)
                    }
        else -> { (first as XmlPolymorphicDescriptor)._decoderProperties }
    }
}
