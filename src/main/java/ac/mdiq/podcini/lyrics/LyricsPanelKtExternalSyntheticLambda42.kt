/*
 * Stores each string it receives into the nullable text state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelKtExternalSyntheticLambda42(private val textState: MutableState<String?>) : (String) -> Unit {
    override fun invoke(p1: String) {
        textState.value = p1
    }
}
