/*
 * Runs one of three one-argument bodies. Branch 0 passes the current AppPrefs to upsertBlk with a
 * block built from a Boolean. Branch 1 ends a drag on a text-field node. Any other classId tests
 * an XML order node against a flag array. Every branch returns Unit except the last, which returns
 * a Boolean.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

// classId selects which of the merged lambda bodies runs on the captured value
class PlaybackKtExternalSyntheticLambda16(@JvmField val captured: Any?, classId: Byte) : (Any?) -> Any {
    @JvmField val classId: Byte = classId

    override fun invoke(arg: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                // These casts throw ClassCastException when captured is not a State or arg is not
                // a Boolean.
                val state = captured as State<*>
                val booleanValue = arg as Boolean
                upsertBlk(state.value as AppPrefs, PlaybackKtExternalSyntheticLambda45(booleanValue))
                return Unit
            }
            1 -> {
                val node = captured as TextFieldDecoratorModifierNode
                node.emitDragExitEvent()
                node.textFieldSelectionState.clearHandleDragging()
                val receiveContentConfiguration = node.getReceiveContentConfiguration()
                if (receiveContentConfiguration != null) {
                    receiveContentConfiguration.receiveContentListener.onDragEnd()
                }
                return Unit
            }
            else -> {
                val flags = captured as BooleanArray
                val node = arg as XmlOrderNode
                // Returns the negated flag at the node's elementIdx: with flags [true, false] and
                // elementIdx 1 the result is true. An index past the end of the array throws
                // ArrayIndexOutOfBoundsException.
                return !flags[node.elementIdx]
            }
        }
    }
}
