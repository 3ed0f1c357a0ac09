/*
 * Three no-argument callbacks sit behind one Function0, selected by classId. Branch 0 marks the
 * player sheet as expanded and opens MainActivity. Branch 1 wraps the AppAttribs port in a string
 * state, and the last branch returns a selection node's selectableId.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import android.content.Intent
import androidx.compose.foundation.text.modifiers.SelectionModifierNode
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

// Shared no-argument callback; classId selects which body runs on the captured value.
class PlayerUIActivityLambda7(val captured: Any?, val classId : Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when(classId) {
            0.toByte() -> {
                val activity = captured as PlayerUIActivity
                // The shared psState is set before the activity starts, so it already holds
                // Expanded when MainActivity is launched.
                psState = PSState.Expanded
                activity.startActivity(Intent(activity, MainActivity::class.java))
                return Unit
            }
            1.toByte() -> {
                val attribs = (captured as State<*>).value as AppAttribs
                // Each call creates a new independent state; for example, port 8080 becomes
                // "8080".
                return mutableStateOf(attribs.transceivePort.toString())
            }
            else -> {
                val node = captured as SelectionModifierNode
                return node.selectableId
            }
        }
    }
}
