/*
 * Re-invokes EpisodeListInfoBar with the captured list, label, swipe actions and flag, which makes
 * it usable as a recomposition callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.updateChangedFlags
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.SwipeActions
import androidx.compose.runtime.Composer

class EpisodesVMSyntheticLambda34(val list: List<Episode>
    , val label: String
    , val swipeActions: SwipeActions
    , val flag: Boolean
    , changedBits: Int, defaultBits: Int) : (Composer, Int) -> Unit {
    /**
     * The changed bits are kept as a Short and the defaults as a Byte, so only the low 16 and 8
     * bits of the constructor values survive.
     */
    val changedBits: Short = changedBits.toShort()
    val defaultBits: Byte = defaultBits.toByte()
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is not used. The stored bits are passed with bit 0 forced
        // on, then through updateChangedFlags.
        EpisodeListInfoBar(list, label, swipeActions, flag, composer, updateChangedFlags(changedBits.toInt() or 1), defaultBits.toInt())
    }
}
