/*
 * Keeps the arguments of an EpisodeScreen call and replays them against a Composer passed in
 * later.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.StateFlow

class EpisodeScreenRelayoutAlt(private val episode: Episode?, private val flagCallback: StateFlow<*>, private val showInf: Boolean, private val showReader: Boolean, private val flags: Int, defaults: Int) : Function2<Composer, Int, Unit> {
    /**
     * Stored as a Byte, so values beyond eight bits wrap: 2 stays 2, 258 turns into 2.
     */
    private val defaults: Byte = defaults.toByte()
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 of flags before updateChangedFlags turns 6 into 7 and leaves 7 as 7.
        EpisodeScreen(episode, flagCallback, showInf, showReader, composer, updateChangedFlags(flags or 1), defaults.toInt())
    }
}
