/*
 * Writes into the held state by line code: 0 and 1 store an empty string, and every other code
 * stores true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelLambda15(
    val delegate: MutableState<Any?>,
    val line: Byte
) : () -> Unit {
    override fun invoke() {
        when (line.toInt()) {
            0 ->
                delegate.value = ""
            1 ->
                delegate.value = ""
            else ->
                delegate.value = true
        }
    }
}
