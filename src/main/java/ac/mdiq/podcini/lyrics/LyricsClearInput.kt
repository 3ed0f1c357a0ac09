/*
 * Acts as a click handler that sets the given string state to empty whenever invoked.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsClearInput(
    private val clear: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        clear.value = ""
    }
}
