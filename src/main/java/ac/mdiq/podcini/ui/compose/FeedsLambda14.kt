/*
 * Dispatches on id to one of three callbacks: id 0 composes AssociatedFeedsGrid for a feed list,
 * id 1 composes a small Text, and any other id acts as a snapshot apply observer. That observer
 * reads the manager's watch state under its lock and signals the subscribed channel when a changed
 * object is watched, sending only after the lock is released.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SingleSubscriptionSnapshotFlowManager
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.channels.SendChannel

class FeedsLambda14(val list: Any?, private val id: Byte): Function2<Any?, Any?, Any?> {
    /**
     * The flags argument is ignored, and this form always builds the grid variant.
     */
    constructor(list: List<*>, flags: Int) : this(list, 0.toByte())
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (id == 0.toByte()) AssociatedFeedsGrid(list as List<Feed>,p1 as Composer?, updateChangedFlags(1))
        else if (id == 1.toByte()) {
            // When the composer reports no work for this group, it skips to the group end and the
            // earlier Text stays.
            if ((p1 as Composer).shouldExecute(p2 and 3 != 2, p2 as Int and 1))
                Text(list as String, style = MaterialTheme.typography.bodySmall)
            else p1.skipToGroupEnd()
        } else {
            val set = p1 as Set<*>
            val state = p2 as Snapshot
            val manager = list as SingleSubscriptionSnapshotFlowManager
            var sendChannel: SendChannel<Unit>? = null
            synchronized(manager.lock) {
                val watchSet = manager.watchSet
                if (watchSet == null) sendChannel = if (set.contains(manager.soleWatchedObject)) manager.subscribedChannel else null
                else {
                    val elements = watchSet.elements
                    val metadata = watchSet.metadata
                    val last = metadata.size - 2
                    if (last < 0) sendChannel = null
                    else {
                        // Scan the full slots of the watch set for an object changed in this snapshot
                        labelLast@ for (i in 0..last) {
                            val slot = metadata[i]
                            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                // Every word except the last scans 8 bytes; at i == last,
                                // (0).inv() is -1 and ushr 31 gives 1, so only 7 bytes are
                                // scanned.
                                val bitCount = 8 - (i - last).inv().ushr(31)
                                for (j in 0 until bitCount) {
                                    val value = slot shr (j shl 3) and 0xFFL
                                    // Byte j of word i maps to element (i shl 3) + j, so i = 2, j
                                    // = 3 checks elements[19]; only bytes below 128 are tested.
                                    if (value < 128 && set.contains(elements[(i shl 3) + j])) {
                                        sendChannel = manager.subscribedChannel
                                        break@labelLast
                                    }
                                }
                                if (bitCount != 8) {
                                    sendChannel = null
                                    break
                                }
                            }
                            // This is reached only when the last word fails the test above, so the
                            // scan ends with no channel.
                            if (i == last) {
                                sendChannel = null
                                break
                            }
                        }
                    }
                }
                Unit
            }
            // trySend does not suspend; a full or closed channel gives a failed result, which is
            // dropped here.
            sendChannel?.trySend(Unit)
        }
        return Unit
    }
}
