/*
 * Holds a one-argument function object that either saves a boolean preference, ends a drag hover
 * on a text field, or returns an XmlListDescriptor's decoder properties, depending on classId. A
 * captured0 of the wrong type for its branch throws at the cast.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor

// Several merged lambda bodies; classId selects which one runs.
class PlaybackExternalSyntheticLambda16(private val captured0: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured0 as State<*>
                val booleanValue = obj as Boolean
                // The AppPrefs value is read from the State when the function is called, so the
                // save starts from the latest prefs, not from those present when the object was
                // built.
                upsertBlk(state.value as AppPrefs, PlaybackExternalSyntheticLambda45(booleanValue))
                return Unit
            }
            1 -> {
                val textFieldDecoratorModifierNode = captured0 as TextFieldDecoratorModifierNode
                // obj is ignored in this branch, so any argument, even null, is accepted.
                textFieldDecoratorModifierNode.emitDragExitEvent()
                return Unit
            }
            else -> {
                val xmlListDescriptor = captured0 as XmlListDescriptor
                return xmlListDescriptor._decoderProperties
            }
        }
    }
}
