/*
 * Passes a range selection to episodeLazyColumnLambda92SelectRange along with scope and jobState,
 * using 0 and index + 1 as bounds. For example, index 4 passes 0 and 5, which covers five rows.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class EpisodesVMKtExternalSyntheticLambda22(
    val index: Int,
    val selection: EpisodeSelection,
    val jobState: MutableState<*>,
    val episodes: List<Episode>,
    val scope: CoroutineScope
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Selects everything from the top of the list up to and including this item
        episodeLazyColumnLambda92SelectRange(scope, jobState, selection, episodes, 0, index + 1)
        return Unit
    }
}
