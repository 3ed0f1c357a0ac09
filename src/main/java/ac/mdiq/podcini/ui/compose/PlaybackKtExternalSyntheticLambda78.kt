/*
 * Holds two one-argument callbacks behind one Function1, picked by id. Id 0 writes a Boolean into
 * a captured MutableState<Boolean> and returns Unit. Any other id reads a captured BooleanArray at
 * a node's index.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

/** Two one-argument lambdas merged into one class; [id] selects the body applied to [captured]. */
class PlaybackKtExternalSyntheticLambda78(val captured: Any?, val id: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (id.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                val resp = p1 as Boolean
                state.value = resp
                return Unit
            }
            else -> {
                val expanded = captured as BooleanArray
                val n = p1 as XmlOrderNode
                // True when that element is false; an out-of-range elementIdx throws.
                return expanded[n.elementIdx].not()
            }
        }
    }
}
