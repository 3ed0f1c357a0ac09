/*
 * The set of episodes picked in an episode list's selection mode, which the bulk actions (download,
 * queue, tag, rate, relate ...) work on. Episodes come in two ways: one by one (included, keyed by
 * id), or in bulk through selectAll/selectLiked/selectBookmarked; an episode of a bulk pick that the
 * user taps off again is kept in excluded instead. Iterating yields the selected episodes, explicit
 * ones first. revision counts changes so composables reading it recompose; the one-by-one and bulk
 * adds bump it, addEpisodeWithoutIndex leaves that to a caller adding many in a loop.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.Rating
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class EpisodeSelection : Iterable<Episode> {
    // Episodes added one by one, by id, in the order they were picked
    val included: MutableMap<Long, Episode> = LinkedHashMap()
    // Ids of bulk-picked episodes that were deselected afterwards
    val excluded: MutableSet<Long> = HashSet()
    // Episodes picked in bulk
    private val bulk: MutableMap<Long, Episode> = LinkedHashMap()
    // The list the last pick was made from; selectLiked() without a list reads it
    private var source: List<Episode> = emptyList()

    var revision by mutableIntStateOf(0)

    val size: Int
        get() = included.size + bulk.keys.count { it !in included && it !in excluded }

    val ids: List<Long>
        get() = map { it.id }

    fun isEmpty(): Boolean = size == 0

    fun containsId(id: Long): Boolean = id in included || (id in bulk && id !in excluded)

    // Adds one episode picked at index of episodes
    fun add(episode: Episode, episodes: List<Episode>, index: Int) {
        if (index in episodes.indices) source = episodes
        addEpisodeWithoutIndex(episode, episodes)
        revision++
    }

    fun add(episode: Episode) {
        included[episode.id] = episode
        excluded.remove(episode.id)
        revision++
    }

    fun addEpisodeWithoutIndex(episode: Episode, episodes: List<Episode>) {
        source = episodes
        included[episode.id] = episode
        excluded.remove(episode.id)
    }

    // Flips one episode in or out, as a tap in selection mode does
    fun toggle(episode: Episode, index: Int) {
        if (containsId(episode.id)) {
            included.remove(episode.id)
            if (episode.id in bulk) excluded.add(episode.id)
            revision++
        } else if (index >= 0 && index < source.size) add(episode, source, index)
        else add(episode)
    }

    fun selectAll(episodes: List<Episode>) {
        source = episodes
        pick(episodes)
    }

    private fun pick(episodes: List<Episode>) {
        for (e in episodes) {
            bulk[e.id] = e
            excluded.remove(e.id)
        }
        revision++
    }

    // Picks the episodes rated good or better
    fun selectLiked(episodes: List<Episode> = source) = pick(episodes.filter { it.rating >= Rating.GOOD.code })

    // Picks the episodes that have bookmarks
    fun selectBookmarked(episodes: List<Episode>) = pick(episodes.filter { it.marks.isNotEmpty() })

    fun deselectAll() {
        included.clear()
        excluded.clear()
        bulk.clear()
        revision++
    }

    fun clear() = deselectAll()

    // Marks a change made from outside, such as entering selection mode
    fun onSelectionChanged() {
        revision++
    }

    // The selected episodes as they are now
    fun snapshot(): Set<Episode> = toCollection(LinkedHashSet())

    // A copy that later changes to this selection don't reach, for dialogs acting on it
    fun frozen(): EpisodeSelection {
        val copy = EpisodeSelection()
        copy.included.putAll(included)
        copy.excluded.addAll(excluded)
        copy.bulk.putAll(bulk)
        copy.source = source
        return copy
    }

    // Downloads the selection: queued for later, or started now when now is true
    fun downloadSelected(now: Boolean = false) {
        if (now) EpisodeAdrDLManager.manager.downloadNow(this) else EpisodeAdrDLManager.manager.download(this)
    }

    override fun iterator(): Iterator<Episode> =
        (included.values.asSequence() + bulk.values.asSequence().filter { it.id !in included && it.id !in excluded }).iterator()
}
