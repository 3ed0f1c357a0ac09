/*
 * Clears the shared text state by setting it to an empty string.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelExternalSyntheticLambda52(
    private val text: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        text.value = ""
    }
}
