/*
 * Handles a long press on an episode row. With selection mode already on and an earlier anchor
 * set, it adds every episode between the anchor and this row in a background coroutine and leaves
 * the anchor where it was. Otherwise it adds just this episode and makes it the anchor. Either way
 * it switches selection mode on and reports true to onChanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class EpisodeRangeSelectAction(
    private val index: Int,
    private val scope: CoroutineScope,
    private val selection: EpisodeSelection,
    private val row: EpisodeRow,
    private val episodes: List<Episode>,
    private val onChanged: Function1<Boolean, Unit>?,
    private val job: MutableState<Job?>,
    private val isSelecting: MutableState<Boolean>,
    private val lastIndex: MutableIntState,
    private val episode: Lazy<Episode>
) : Function0<Unit> {
    override fun invoke() {
        job.value?.cancel(null)
        // An anchor below 0 means none has been set yet, and pressing the anchor row itself takes
        // the single-episode branch.
        if (isSelecting.value && lastIndex.intValue >= 0 && lastIndex.intValue != index) {
            // Select everything between the last selected item and this one
            val from = min(lastIndex.intValue, index)
            // The +1 makes the range include both ends: anchor 7 and a press at 3 give from 3 and
            // to 8, so rows 3 through 7 are visited.
            val to = max(lastIndex.intValue, index) + 1
            job.value = scope.launch {
                for (i in from until to) {
                    val e = episodes[i]
                    if (!selection.containsId(e.id)) {
                        selection.addEpisodeWithoutIndex(e, episodes)
                    }
                }
                selection.revision++
            }
        } else {
            if (!selection.containsId(row.id)) {
                selection.add(episode.value, episodes, index)
            }
            lastIndex.intValue = index
        }
        isSelecting.value = true
        if (onChanged != null) {
            onChanged.invoke(true)
        }
    }
}
