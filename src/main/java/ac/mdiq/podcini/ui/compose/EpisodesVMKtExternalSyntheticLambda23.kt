/*
 * Works like the top-range action but for the lower part of the list, passing index as the start
 * and episodes.size as the end. For example, index 7 in a 10-episode list passes 7 and 10.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class EpisodesVMKtExternalSyntheticLambda23(
    val index: Int,
    val selection: EpisodeSelection,
    val jobState: MutableState<*>,
    val episodes: List<Episode>,
    val scope: CoroutineScope
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Selects everything from this item to the end of the list
        episodeLazyColumnLambda92SelectRange(scope, jobState, selection, episodes, index, episodes.size)
        return Unit
    }
}
