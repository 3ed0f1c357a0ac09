/*
 * Backs a feed's details page: streams the stored feed with the given id and its episodes from the
 * database into Compose-observable state. The episodes are kept in the feed's own sort order
 * (sortOrderCode) and pass the feed's episode filter; feedEpisodesSize is their count.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class FeedDetailsVM(val feedId: Long) : ViewModel() {
    var feed by mutableStateOf<Feed?>(null)
    var episodes by mutableStateOf<List<Episode>>(emptyList())

    val feedEpisodesSize: Int
        get() = episodes.size

    val isLocalFeed: Boolean
        get() = feed?.isLocalFeed == true

    init {
        viewModelScope.launch {
            val db = getRealm()
            // The episodes are queried anew whenever the feed (its filter or sort order) changes.
            db.query(Feed::class).query("id == $0", feedId).first().asFlow().map { change -> change.obj?.let { db.copyFromRealm(it) } }
                .onEach { feed = it }
                .flatMapLatest { f ->
                    val clause = f?.episodeFilter?.queryString().orEmpty()
                    val query = db.query(Episode::class).query("feedId == $0", feedId)
                    (if (clause.isBlank()) query else query.query(clause)).asFlow()
                }.collect { change ->
                    val list = change.list.map { db.copyFromRealm(it) }.toMutableList()
                    EpisodeSortOrder.reorderWith(list, EpisodeSortOrder.fromCode(feed?.sortOrderCode ?: EpisodeSortOrder.DATE_DESC.code))
                    episodes = list
                }
        }
    }

    /** Stores the feed's episode filter; the list follows. */
    fun setFilter(filter: EpisodeFilter) {
        runOnIOScope { getRealm().write { query(Feed::class, "id == $0", feedId).first().find()?.episodeFilter = filter } }
    }
}
