/*
 * Serves two roles picked by the constructor. Built with an Int marker, it composes
 * ArchivePlayerChoices using the first argument as the Composer. Built with no arguments, it casts
 * the second argument to Feed and gives it an AND episode filter with no terms.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchivePlayerLambda41 : Function2<Any?, Any?, Unit> {
    private val kind: Byte

    // Resets a feed's episode filter inside a realm write
    constructor() {
        kind = 1
    }

    // Composes the archive player choices
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) {
        kind = 0
    }

    override fun invoke(first: Any?, second: Any?) {
        when (kind.toInt()) {
            0 -> {
                ArchivePlayerChoices(updateChangedFlags(1), first as Composer?)
            }
            else -> {
                (second as Feed).episodeFilter = EpisodeFilter("AND", emptyArray<String>())
            }
        }
    }
}
