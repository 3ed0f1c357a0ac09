/*
 * Callable composable object that shows IgnoreEpisodesDialog, passing the captured list cast to
 * List<Any?> together with the dismiss callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

internal class EpisodesLambda45(private val episodes: List<*>,
                                private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        IgnoreEpisodesDialog(episodes as List<Any?>, onDismiss)
    }
}
