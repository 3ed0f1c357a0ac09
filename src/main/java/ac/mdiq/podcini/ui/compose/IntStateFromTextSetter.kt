/*
 * Parses the String argument into the captured MutableIntState; text that is not an integer, such
 * as "1.5", stores 0.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState

class IntStateFromTextSetter(private val state: MutableIntState) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val text = p1 as String
        state.intValue = text.toIntOrNull() ?: 0
        return Unit
    }
}
