/*
 * Zero-argument action that clears the text state to an empty string.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelLambda34(val text: MutableState<String>) : Function0<Unit> {
    override operator fun invoke() {
        text.value = ""
    }
}
