/*
 * Keeps an ordered episode listing up to date as realm result changes arrive, and caches the
 * latest listing in orderedRef so the next change can reuse its order when nothing that affects
 * ordering moved.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import io.github.zentelin.krdb.notifications.ResultsChange
import io.github.zentelin.krdb.notifications.UpdatedResults
import kotlin.jvm.internal.Ref

/**
 * Incremental ordered listing.
 *
 * Semantics:
 * - No previous `OrderedEpisodes` → full rebuild.
 * - `UpdatedResults` with zero insertions/deletions and every change is "trivial" (same episode
 *   id + same sort key + same predicate result) → wrap the new realm results in the previous
 *   order and return, without re-sorting.
 * - Any other change → full rebuild via [orderedEpisodes].
 */
suspend fun updateOrderedEpisodes(
    changeSet: ResultsChange<Episode>,
    orderedRef: Ref.ObjectRef<OrderedEpisodes?>,
    order: EpisodeSortOrder,
    albumOrder: Boolean,
    predicate: ((Episode) -> Boolean)? = null,
): OrderedEpisodes {
    val previous = orderedRef.element
    // Cleared while the new listing is built; set again before returning.
    orderedRef.element = null
    // Reuse needs a previous listing and an update that only changed existing indexes. For
    // example, a change to a field outside the sort key on index 3 keeps the old order, while any
    // insertion forces a rebuild.
    val canReuse = previous != null && changeSet is UpdatedResults &&
            changeSet.insertions.isEmpty() && changeSet.deletions.isEmpty() && changeSet.changes.all { idx ->
        val old = previous.source[idx]
        val new = changeSet.list[idx]
        // An in-place update that keeps the episode but changes its sort key moves within the
        // ordering, so require the sort key to match too.
        val sameIdentity = old.id == new.id
        val sameKey = orderKey(old, order, albumOrder) == orderKey(new, order, albumOrder)
        val samePredicate = predicate == null || predicate(old) == predicate(new)
        sameIdentity && sameKey && samePredicate
    }
    if (canReuse) {
        val reused = OrderedEpisodes(changeSet.list, previous.order)
        orderedRef.element = reused
        return reused
    }
    // Initial results, insertions, deletions, or a changed id, sort key or predicate result all
    // lead to a full rebuild here.
    val rebuilt = orderedEpisodes(changeSet.list, order, albumOrder, predicate ?: { true })
    orderedRef.element = rebuilt
    return rebuilt
}
