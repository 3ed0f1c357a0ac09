/*
 * Two callbacks share one class and kind picks between them: one stores a Boolean into a state
 * holder, the other filters XML order nodes through a flag array.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

class UnifiedLibraryScreenLambda137(val captured: Any?, val kind: Byte) : Function1<Any?, Any> {
    // kind selects which of the merged lambdas runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                state.value = argument as Boolean
                return Unit
            }
            else -> {
                // Returns true for nodes whose flag is still false, so elementIdx must be a valid
                // index into flags.
                val flags = captured as BooleanArray
                val node = argument as XmlOrderNode
                return !flags[node.elementIdx]
            }
        }
    }
}
