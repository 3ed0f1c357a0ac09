/*
 * Acts as a two-argument function whose body is chosen by classId. With 0, value is a string that
 * is shown as a Compose Text, with the caller's Composer and change flags passed through. With any
 * other id, value is a snapshot flow manager and p0 is a set of changed objects. The manager's
 * channel is signalled only when a watched object is in that set.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SingleSubscriptionSnapshotFlowManager

// classId picks one of two bodies: 0 shows a text, anything else forwards snapshot changes to the subscribed channel
class TextOrApplyObserverLambda(private val value: Any?, private val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {

        when (this.classId.toInt()) {

            0 -> {
                val s = this.value as String
                val content: @Composable () -> Unit = { Text(s) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p0 as Composer, p1 as Int)
                return Unit
            }
            else -> {
                val manager = this.value as SingleSubscriptionSnapshotFlowManager
                val changed = p0 as Set<*>
                // The lock covers only reading the watch state and channel; the send happens after
                // it is released.
                val subscribedChannel = synchronized(manager.lock) {
                    val watchSet = manager.watchSet
                    if (watchSet == null) {
                        // With no watch set, only the single watched object counts; for example,
                        // changed = {a} with soleWatchedObject a yields the channel.
                        if (changed.contains(manager.soleWatchedObject)) manager.subscribedChannel else null
                    } else {
                        if (watchSet.any { changed.contains(it) }) manager.subscribedChannel else null
                    }
                }

                // A null result means no watched object changed, so nothing is sent; trySend does
                // not suspend.
                subscribedChannel?.trySend(Unit)

                return Unit
            }
        }
    }
}
