/*
 * Click handler that empties a bound text state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsClearInput(
    private val text: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        text.value = ""
    }
}
