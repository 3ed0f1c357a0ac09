/*
 * Sets a Boolean state to true for kind 0 and to false for kind 1; any other kind treats target as
 * a no-argument function and calls it.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

// Shared lambda body; kind selects which behaviour runs.
class LyricsPanelFlagLambda(private val target: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (target as MutableState<Boolean>).value = true
            1 -> (target as MutableState<Boolean>).value = false
            else -> (target as () -> Unit).invoke()
        }
    }
}
