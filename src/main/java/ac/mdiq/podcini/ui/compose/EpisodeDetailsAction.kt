/*
 * Runs a two-argument action that classId picks. With 0, it sets the description of the p2 episode
 * to the captured string. With any other id, it takes p1 as a set of changed state objects and
 * records them as invalidations on the captured Recomposer. It then resumes whatever continuation
 * the recomposer hands back.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class EpisodeDetailsAction(private val captured: Any?, private val classId: Byte): Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            (0).toByte() -> { (p2 as Episode).description = (captured as String) }
            else -> {
                val recomposer = captured as Recomposer
                val changed = p1 as Set<Any>
                // The whole update runs under the recomposer's state lock. Changes are recorded
                // only when the state is Idle or later. Otherwise the block yields null and
                // nothing is resumed.
                val continuation: CancellableContinuation<Unit>? = synchronized(recomposer.stateLock) {
                    if (recomposer._state.value >= Recomposer.State.Idle) {
                        val snapshotInvalidations = recomposer.snapshotInvalidations
                        // Both branches use the same filter: a state object is skipped unless
                        // composition reads it, and any object that is not a state object is
                        // always added. A ScatterSetWrapper is walked through its backing set.
                        if (changed is ScatterSetWrapper<Any>) {
                            changed.set.forEach { element ->
                                if (element !is StateObjectImpl || element.isReadIn(ReaderKind.Composition)) {
                                    snapshotInvalidations.add(element)
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is StateObjectImpl && !element.isReadIn(ReaderKind.Composition)) continue
                                snapshotInvalidations.add(element)
                            }
                        }
                        // The result of this call becomes the continuation to resume, or null if
                        // there is none.
                        recomposer.deriveStateLocked()
                    } else null
                }
                // The resume happens after the synchronized block has released the lock.
                continuation?.resume(Unit)
            }
        }
    }
}
