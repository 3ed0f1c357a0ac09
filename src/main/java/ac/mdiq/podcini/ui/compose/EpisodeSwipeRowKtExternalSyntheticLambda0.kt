/*
 * Captures an enabled flag, a callback and composable content, and on each call runs
 * EpisodeSwipeRow again with them under the composer it is given.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

// Restarts EpisodeSwipeRow with the captured arguments when its scope recomposes.
class EpisodeSwipeRowKtExternalSyntheticLambda0(
    val enabled: Boolean,
    val callback: EpisodesVMKtExternalSyntheticLambda97,
    val content: ComposableLambdaImpl,
    changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // A fixed constant is passed to updateChangedFlags, so every restart gives EpisodeSwipeRow
        // the same change flags.
        val updatedFlags = updateChangedFlags(385)
        EpisodeSwipeRow(enabled, callback, content, composer, updatedFlags)
    }
}
