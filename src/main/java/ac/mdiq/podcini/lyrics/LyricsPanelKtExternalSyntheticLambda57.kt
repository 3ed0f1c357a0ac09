/*
 * Stores the received string into the text state and then clears the flag state to false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelKtExternalSyntheticLambda57(private val textState: MutableState<String?>, private val flagState: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(p1: String) {
        textState.value = p1
        flagState.value = false
    }
}
