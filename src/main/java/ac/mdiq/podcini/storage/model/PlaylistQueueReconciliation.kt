/*
 * Builds a queue whose first items are the old queue's excluded entries, followed by the
 * non-excluded current items and the added ones.
 */
package ac.mdiq.podcini.storage.model

fun arrange(
    queue: List<PlaylistQueueItem>, added: List<PlaylistQueueItem>, shuffled: Boolean,
    unshuffled: List<Long>, excludedIds: Set<Long>, origin: Long, currentItems: List<PlaylistQueueItem>,
): List<PlaylistQueueItem> {
    val excluded = queue.filter { it.id in excludedIds }
    val items = currentItems.filter { it.id !in excludedIds } + added
    // When shuffled, that combined order is returned unchanged.
    if (shuffled) return excluded + items
    // Items of the given origin keep their slots but are reordered by their episode's rank in the
    // unshuffled list; episodes not in that list go last
    val orders = unshuffled.withIndex().associate { (i, epId) -> epId to i }
    val itR = items.filter { it.origin == origin }.sortedBy { orders[it.episodeId] ?: Int.MAX_VALUE }.iterator()
    // itR holds one item per matching slot, so next() never runs out; for example, slots A,x,B
    // with unshuffled [B,A] become B,x,A.
    val itms = items.map { if (it.origin == origin) itR.next() else it }
    return excluded + itms
}
