/*
 * Kind 0 empties a String state; any other kind flips a Boolean state, so two calls in a row
 * restore its original value.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelClearLambda(private val state: MutableState<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (state as MutableState<String>).value = ""
            else -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
        }
    }
}
