/*
 * Captures the episode list, queue and flags from the first call so a restart can run OrderingList
 * again with the same inputs and the new composer.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts OrderingList when its recompose scope is invalidated.
class PlaylistOrderingRecompose(
    private val items: List<Episode>,
    private val queue: PlayQueue,
    private val flags: Int,
): Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is not read; the stored flags, with the low bit set, go through updateChangedFlags.
        return OrderingList(items, queue, p1, updateChangedFlags(flags or 1))
    }

}
