/*
 * Turns selection on, calls the optional callback with true, adds the row's episode when its id is
 * not yet selected, and stores the row index in indexState; the Lazy episode is resolved only when the id
 * is missing.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class EnterSelectModeAction(val onSelectModeChange: Function1<Boolean, Unit>?, val selection: EpisodeSelection, val row: EpisodeRow, val episodes: List<Episode>, val index: Int, val selectMode: MutableState<Boolean>, val lazyEpisode: Lazy<Episode>, val indexState: MutableIntState) : Function0<Unit> {
    override fun invoke() {
        selectMode.value = true
        onSelectModeChange?.invoke(true)
        if (!selection.containsId(row.id)) selection.add(lazyEpisode.value, episodes, index)
        indexState.intValue = index
    }
}
