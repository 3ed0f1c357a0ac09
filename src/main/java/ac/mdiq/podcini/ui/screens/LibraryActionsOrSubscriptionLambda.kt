/*
 * Two-argument callback whose constructor fixes its role. The first constructor stores onSelect
 * and draws FirstLibraryActions. The second stores a SingleSubscriptionSnapshotFlowManager and
 * reads its arguments as the set of modified objects and the applied snapshot, in the form an
 * apply observer receives them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.SingleSubscriptionSnapshotFlowManager
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.SendChannel

// kind 0 recomposes the first library actions; kind 1 notifies a snapshot flow subscriber of changes.
class LibraryActionsOrSubscriptionLambda : Function2<Any?, Any?, Any?> {
    /**
     * Each constructor sets kind and holder together. invoke relies on kind to know holder's real
     * type.
     */
    val kind: Int
    val holder: Any?

    constructor(changed: Int, onSelect: () -> Unit) {
        kind = 0
        holder = onSelect
    }

    constructor(manager: SingleSubscriptionSnapshotFlowManager) {
        kind = 1
        holder = manager
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                FirstLibraryActions(holder as () -> Unit)
                return Unit
            }
            else -> {
                val manager = holder as SingleSubscriptionSnapshotFlowManager
                val modified = p1 as Set<Any?>
                val snapshot = p2 as Snapshot
                val channel: SendChannel<Unit>?
                synchronized(manager.lock) {
                    val watchSet = manager.watchSet
                    // A null watchSet means a single watched object. Otherwise any overlap
                    // triggers: for example, watchSet {a, b} with modified {b} picks the channel.
                    channel = if (watchSet == null) {
                        if (manager.soleWatchedObject in modified) manager.subscribedChannel else null
                    } else {
                        if (watchSet.any { it in modified }) manager.subscribedChannel else null
                    }
                }
                // trySend never suspends, and its result is not checked. A null channel sends
                // nothing.
                channel?.trySend(Unit)
                return Unit
            }
        }
    }
}
