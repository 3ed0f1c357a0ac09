/*
 * The ordered episode list orderedEpisodes builds: the query result it was sorted from and the
 * episode ids in their sorted order. Only the ids are held; an episode is read from the source by
 * its id when the list is indexed, so the order can be kept over a newer result of the same query
 * (OrderedEpisodes(change.list, last.order)). An id may appear more than once, as queue entries
 * may name one episode twice.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode

class OrderedEpisodes(val source: List<Episode>, val order: LongArray) : AbstractList<Episode>() {

    /** The source's episodes by id, built on first access. */
    private val byId: Map<Long, Episode> by lazy { source.associateBy { it.id } }

    override val size: Int get() = order.size

    override fun get(index: Int): Episode = byId[order[index]]
        ?: throw NoSuchElementException("episode ${order[index]} is not in the source")
}
