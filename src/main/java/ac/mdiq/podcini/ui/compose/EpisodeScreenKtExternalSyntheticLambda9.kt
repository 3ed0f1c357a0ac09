/*
 * Keeps one episode, a state flow, two flags and the caller's change bits, and each invocation
 * calls EpisodeScreen afresh with those values and the supplied composer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.StateFlow

// Restarts EpisodeScreen with the captured arguments when its scope recomposes.
class EpisodeScreenKtExternalSyntheticLambda9(
    val episode: Episode,
    val flow: StateFlow<*>,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val changed: Int,
    defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Narrowed to a Byte, so bits above the lowest eight are dropped and toInt sign-extends what
     * remains.
     */
    val defaults: Byte = defaults.toByte()

    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in 1 sets the force bit of the changed mask, so EpisodeScreen recomposes rather
        // than skipping.
        val updatedFlags = updateChangedFlags(changed or 1)
        EpisodeScreen(episode, flow, firstFlag, secondFlag, composer, updatedFlags, defaults.toInt())
    }
}
