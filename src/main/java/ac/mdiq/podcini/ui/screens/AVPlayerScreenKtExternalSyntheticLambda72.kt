/*
 * Sets the captured Boolean state to true each time it runs, so calling it more than once changes
 * nothing further.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

// D8 synthetic class backing 1 lambda site.
class AVPlayerScreenKtExternalSyntheticLambda72(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
