/*
 * Keeps an enabled flag, a callback and a content lambda, and each invocation calls
 * EpisodeSwipeRow afresh with those values and the supplied composer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

// Restarts EpisodeSwipeRow with the captured arguments when its scope recomposes.
class EpisodeSwipeRowKtExternalSyntheticLambda2(
    val enabled: Boolean,
    val callback: EpisodesVMKtExternalSyntheticLambda97,
    val content: ComposableLambdaImpl,
    changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The mask is a fixed constant, so each restart hands EpisodeSwipeRow identical change
        // flags.
        val updatedFlags = updateChangedFlags(385)
        EpisodeSwipeRow(enabled, callback, content, composer, updatedFlags)
    }
}
