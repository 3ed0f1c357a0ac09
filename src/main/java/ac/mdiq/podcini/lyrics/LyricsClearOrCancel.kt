/*
 * Click handler that resets a shared text state to an empty string.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsClearOrCancel(
    private val text: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        text.value = ""
    }
}
