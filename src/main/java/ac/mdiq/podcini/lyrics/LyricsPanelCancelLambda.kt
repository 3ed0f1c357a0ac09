/*
 * Composable slot that renders an Action labelled with the cancel string; clicking it sets the
 * shared flag to false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

/** Cancel action that clears the given flag. */
internal class LyricsPanelCancelLambda(private val state: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Action(R.string.cancel_label) { state.value = false }
    }
}
