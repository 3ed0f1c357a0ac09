/*
 * A zero-argument callback that sets the given String state to the empty string each time it is
 * invoked.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

/*
Clears the text state.
 */
internal class ClearTextAction(
    private val state: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        state.value = ""
    }
}
