/*
 * Adds three dropdown entries, for select above, below and all. Each entry passes its direction
 * code, together with the shared sort and dialog state, to SortItemClick.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope

import studio.beldavan.podcini.R

@Composable
fun ColumnScope.SortMenuItems(episodes: List<Episode>, scope: CoroutineScope, selection: EpisodeSelection,
                                       sortState: MutableIntState, dialogState: MutableState<Boolean>) {
    val cd1 = R.string.archive_select_above
    val cd2 = R.string.archive_select_below
    val cd3 = R.string.archive_select_all
    listOf(Pair(-1, cd1), Pair(1, cd2), Pair(0, cd3)).forEach { (id, desc) ->
        val onClick = remember(id, episodes, scope, selection) { SortItemClick(id, episodes, scope, sortState, selection, dialogState) }
        val text = @Composable { SortLabel(desc) }
        DropdownMenuItem(text = text, onClick = onClick)
    }
}
