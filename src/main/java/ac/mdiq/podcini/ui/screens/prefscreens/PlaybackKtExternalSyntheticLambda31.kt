/*
 * Runs one of two Boolean-taking bodies. Branch 0 passes the current AppPrefs to upsertBlk with a
 * PlaybackKtExternalSyntheticLambda41 built from the Boolean. Any other classId copies the Boolean
 * into a text-field node's selection-state touch mode. Both branches return Unit.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State

// classId selects which of the merged lambda bodies runs on the captured value
class PlaybackKtExternalSyntheticLambda31(@JvmField val captured: Any?, classId: Byte) : (Any?) -> Any {
    @JvmField val classId: Byte = classId

    override fun invoke(arg: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val state = captured as State<*>
                val booleanValue = arg as Boolean
                // Throws ClassCastException if the State's value is not AppPrefs or arg is not a
                // Boolean.
                upsertBlk(state.value as AppPrefs, PlaybackKtExternalSyntheticLambda41(booleanValue))
                return Unit
            }
            else -> {
                val node = captured as TextFieldDecoratorModifierNode
                val inTouchMode = arg as Boolean
                // The flag is overwritten on every call, with no check against its previous value.
                node.textFieldSelectionState.isInTouchMode = inTouchMode
                return Unit
            }
        }
    }
}
