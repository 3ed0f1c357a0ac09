/*
 * Lets EpisodePlaybackHistory be called later, for one stored row, through a function that takes a
 * composer and an int.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EpisodePlaybackHistoryLambda(private val row: EpisodeRow, flags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The caller's changed value is not used here; the constant 1 goes through
        // updateChangedFlags instead.
        EpisodePlaybackHistory(row, composer, updateChangedFlags(1))
    }
}
