/*
 * Has the same shape as PlaybackKtExternalSyntheticLambda16, but branch 0 builds a
 * PlaybackKtExternalSyntheticLambda53 and branch 1 only emits a drag-exit event. Any classId other
 * than 0 or 1 negates a flag chosen by an XML node's elementIdx.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

// classId selects which of the merged lambda bodies runs on the captured value
class PlaybackKtExternalSyntheticLambda17(@JvmField val captured: Any?, classId: Byte) : (Any?) -> Any {
    @JvmField val classId: Byte = classId

    override fun invoke(arg: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val state = captured as State<*>
                val booleanValue = arg as Boolean
                upsertBlk(state.value as AppPrefs, PlaybackKtExternalSyntheticLambda53(booleanValue))
                return Unit
            }
            1 -> {
                val node = captured as TextFieldDecoratorModifierNode
                // Unlike PlaybackKtExternalSyntheticLambda16, this branch leaves selection handles
                // and receive-content settings untouched.
                node.emitDragExitEvent()
                return Unit
            }
            else -> {
                val flags = captured as BooleanArray
                val node = arg as XmlOrderNode
                // With flags [false] and elementIdx 0 this returns true. An out-of-range index
                // throws.
                return !flags[node.elementIdx]
            }
        }
    }
}
