/*
 * Creates a list state seeded from the rule feed ids of the primary queue, or the fallback when
 * primary is null, and empty when neither gives a list. The ids are copied into a new list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.mutableStateOf

class PlaylistControlsRuleFeedIdsState(private val primary: PlayQueue?, private val fallback: PlayQueue?) :
    () -> androidx.compose.runtime.MutableState<List<Long>> {
    override fun invoke() =
        mutableStateOf((primary ?: fallback)?.ruleFeedIds?.toList() ?: listOf())
}
