/*
 * Holds a Boolean state and sets it to false each time it is called.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeScreenKtExternalSyntheticLambda56(val state: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        state.value = false
    }
}
