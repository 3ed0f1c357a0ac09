/*
 * Holds the three arguments of one EpisodeSwipeRow call, so invoking this object as composable
 * content repeats that call.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

// Runs EpisodeSwipeRow with the captured arguments each time it is composed.
class EpisodeSwipeRowEarlyRestartLambda(
    val enabled: Boolean,
    val lambda: (Boolean) -> Unit,
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EpisodeSwipeRow(enabled, lambda, content)
    }
}
