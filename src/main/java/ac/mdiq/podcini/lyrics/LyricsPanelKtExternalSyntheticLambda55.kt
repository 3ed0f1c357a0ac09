/*
 * Copies each received string into the nullable text state, replacing its previous value.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelKtExternalSyntheticLambda55(private val textState: MutableState<String?>) : (String) -> Unit {
    override fun invoke(p1: String) {
        textState.value = p1
    }
}
