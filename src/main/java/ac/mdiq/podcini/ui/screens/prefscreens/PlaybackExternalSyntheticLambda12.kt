/*
 * Holds a one-argument function object that does one of three things, picked by classId: save a
 * boolean preference, start a drag hover on a text field, or wrap a QName in a lazy value. Each
 * branch casts captured0 with no check, so captured0 must have the type its classId branch
 * expects.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.DragAndDropHoverInteraction
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State
import javax.xml.namespace.QName

// Several merged lambda bodies; classId selects which one runs.
class PlaybackExternalSyntheticLambda12(private val captured0: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured0 as State<*>
                // obj must be a non-null Boolean; null or any other type makes this cast throw.
                val booleanValue = obj as Boolean
                upsertBlk(state.value as AppPrefs, PlaybackExternalSyntheticLambda43(booleanValue))
                return Unit
            }
            1 -> {
                val textFieldDecoratorModifierNode = captured0 as TextFieldDecoratorModifierNode
                val enter = DragAndDropHoverInteraction.Enter()
                // tryEmit does not suspend, and the same Enter instance is then kept in
                // dragEnterEvent on the node.
                textFieldDecoratorModifierNode.interactionSource.tryEmit(enter)
                textFieldDecoratorModifierNode.dragEnterEvent = enter
                val receiveContentConfiguration = getReceiveContentConfiguration(textFieldDecoratorModifierNode)
                receiveContentConfiguration?.receiveContentListener?.onDragEnter()
                return Unit
            }
            else -> {
                val qName = captured0 as QName
                // Any classId other than 0 or 1 lands here and returns an already-initialised Lazy
                // holding the captured QName.
                return lazyOf(qName)
            }
        }
    }
}
