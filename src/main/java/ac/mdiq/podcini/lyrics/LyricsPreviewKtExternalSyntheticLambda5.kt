/*
 * Sets the held Boolean state to true when id is 0, and false for any other id.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPreviewKtExternalSyntheticLambda5(private val state: MutableState<Boolean>, private val id: Byte) : Function0<Unit> {
    override fun invoke() {
        when (id.toInt()) {
            0 -> state.value = true
            else -> state.value = false
        }
    }
}
