/*
 * Stores the argument in the state, read as a String for kind 0 and as a Boolean for any other
 * kind; an argument of another type makes the cast throw.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelValueLambda(private val state: MutableState<*>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind.toInt()) {
            0 -> (state as MutableState<String>).value = value as String
            else -> (state as MutableState<Boolean>).value = value as Boolean
        }
    }
}
