/*
 * Callback that writes false into its captured Boolean state each time it runs.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class MediaTagsKtLambda75(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
