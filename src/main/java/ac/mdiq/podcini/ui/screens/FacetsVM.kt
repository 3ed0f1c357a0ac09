/*
 * Backs the facets page: for the facet named by modeName it streams the matching episodes from the
 * database into a Compose-observable list. "History" holds the episodes played at some time, newest
 * play first; "Due" holds the episodes marked to play again or forever whose repeat time has come.
 * Each database change is sorted by sortOrder (SortedEpisodesFlow) before it is shown.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FacetsVM(val modeName: String) : ViewModel() {
    var episodes by mutableStateOf<List<Episode>>(emptyList())

    /** The order each new result list is sorted in; History shows the latest play first. */
    var sortOrder: EpisodeSortOrder =
        if (modeName == QuickAccess.History.name) EpisodeSortOrder.LAST_PLAYED_TIME_DESC else EpisodeSortOrder.LAST_PLAYED_TIME_ASC

    init {
        viewModelScope.launch {
            val query = when (modeName) {
                QuickAccess.History.name -> getRealm().query(Episode::class).query("lastPlayedTime > $0", 0L)
                // As countRepeatDue counts them: marked again or forever, repeat time reached.
                QuickAccess.Due.name -> getRealm().query(Episode::class)
                    .query("playState == $0 OR playState == $1", EpisodeState.AGAIN.code, EpisodeState.FOREVER.code)
                    .query("repeatTime <= $0", nowInMillis())
                else -> null
            } ?: return@launch
            SortedEpisodesFlow(query.asFlow(), this@FacetsVM).collect { episodes = it }
        }
    }
}
