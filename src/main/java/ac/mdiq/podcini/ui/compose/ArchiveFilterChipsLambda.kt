/*
 * Stores an episode filter, a callback and an action so that ArchiveFilterChips can be called
 * later through a composer-and-int function.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeFilter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveFilterChipsLambda(
    private val filter: EpisodeFilter,
    private val callback: (Any?) -> Unit,
    private val action: () -> Unit,
    flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The constant 9 is passed here, not the caller's changed value.
        ArchiveFilterChips(filter, callback, action, composer, updateChangedFlags(9))
    }
}
