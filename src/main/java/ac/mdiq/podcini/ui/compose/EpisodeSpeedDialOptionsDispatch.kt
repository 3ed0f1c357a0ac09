/*
 * Click handler that runs episodeSpeedDialOnSelected synchronously and only then builds an
 * EpisodeSpeedDialOptionsAction from the selection and passes it to runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class EpisodeSpeedDialOptionsDispatch(private val onSelected: (Any?) -> Unit,
                                      private val selectedAll: EpisodeSelection, private val showMore: MutableState<Boolean>,
                                      private val showSwipe: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(onSelected, showMore, showSwipe)
        runOnIOScope(EpisodeSpeedDialOptionsAction(selectedAll))
    }
}
