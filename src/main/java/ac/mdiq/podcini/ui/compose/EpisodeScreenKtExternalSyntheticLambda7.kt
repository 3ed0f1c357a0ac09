/*
 * Captures an episode, a state flow, two flags and Compose change bits, then on each call runs
 * EpisodeScreen again with them under the composer it is given.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.StateFlow

// Restarts EpisodeScreen with the captured arguments when its scope recomposes.
class EpisodeScreenKtExternalSyntheticLambda7(
    val episode: Episode,
    val flow: StateFlow<*>,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val changed: Int,
    defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Only the low eight bits of the defaults mask are kept, and toInt sign-extends them back when
     * they are passed on.
     */
    val defaults: Byte = defaults.toByte()

    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the changed mask marks the call as forced, so EpisodeScreen recomposes
        // instead of skipping.
        val updatedFlags = updateChangedFlags(changed or 1)
        EpisodeScreen(episode, flow, firstFlag, secondFlag, composer, updatedFlags, defaults.toInt())
    }
}
