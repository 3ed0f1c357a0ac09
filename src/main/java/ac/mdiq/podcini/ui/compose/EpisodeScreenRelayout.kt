/*
 * Holds EpisodeScreen's arguments so the composable can be invoked again later with whatever
 * Composer is supplied.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.StateFlow

class EpisodeScreenRelayout(private val episode: Episode?, private val flagCallback: StateFlow<*>, private val showInf: Boolean, private val showReader: Boolean, private val flags: Int, defaults: Int) : Function2<Composer, Int, Unit> {
    /**
     * Narrowed to Byte, so only the low eight bits survive: 3 stays 3, 256 becomes 0.
     */
    private val defaults: Byte = defaults.toByte()
    override fun invoke(composer: Composer, changed: Int) {
        // flags gets its lowest bit set before updateChangedFlags, so 4 becomes 5.
        EpisodeScreen(episode, flagCallback, showInf, showReader, composer, updateChangedFlags(flags or 1), defaults.toInt())
    }
}
