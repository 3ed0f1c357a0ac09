/*
 * Holds the three arguments of one EpisodeSwipeRow call, so the Compose runtime can later invoke
 * this object as a (Composer, Int) function and repeat that call.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs EpisodeSwipeRow with the captured arguments when its recompose scope restarts.
class EpisodeSwipeRowEarlyRestartLambda(
    val enabled: Boolean,
    val lambda: EpisodesVMSwipeLambda,
    val content: @Composable () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(385)
        // The composer received here is passed on, so the repeated call writes into the
        // composition that is restarting.
        EpisodeSwipeRow(enabled, lambda, content, composer, flags)
    }
}
