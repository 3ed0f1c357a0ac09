/*
 * Holds two unrelated two-argument bodies chosen by classId. A classId of 0 composes a Text
 * showing the captured string. Any other value records a changed-set notification for a
 * SnapshotStateObserver: it merges the set into the observer's pending changes with a
 * compare-and-set loop, then asks the observer to drain them and, if that reports work, hands a
 * callback to onChangedExecutor.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.`SnapshotStateObserver$$ExternalSyntheticLambda2`
import kotlinx.coroutines.`DelayKt$$ExternalSyntheticBUOutline0`

class ArchiveChoiceDialogLambda2(
    private val target: Any,
    private val classId: Byte,
) : (Any?, Any?) -> Any? {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val message = target as String
                val composer = first as Composer
                val changed = second as Int

                // (changed and 3) != 2 is false only when the low two bits equal 2, e.g. changed =
                // 6, which lets the composer skip to the group end instead of emitting Text.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text(text = message)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            else -> {
                val `this` = target as SnapshotStateObserver
                val set = first as Set<*>
                val snapshot = second as Snapshot

                @Suppress("INACCESSIBLE_TYPE")
                retry@ while (true) {
                    val oldValue = `this`.pendingChanges.get()
                    // pendingChanges holds null, one set, or a list of sets: null becomes the new
                    // set, a set A becomes [A, set], and [A, B] becomes [A, B, set]; anything else
                    // raises a runtime error.
                    val newValue = if (oldValue == null) {
                        set
                    } else {
                        if (oldValue is Set<*>) {
                            listOf(oldValue, set)
                        } else if (oldValue is List<*>) {
                            oldValue + listOf(set)
                        } else {
                            composeRuntimeError("Unexpected notification")
                            `DelayKt$$ExternalSyntheticBUOutline0`.m()
                            return null
                        }
                    }

                    // retry the swap only while nobody else changed the pending value
                    while (!`this`.pendingChanges.compareAndSet(oldValue, newValue)) {
                        // A swap that failed while the value is unchanged is simply retried; if
                        // another thread replaced the value, the outer loop rebuilds newValue from
                        // it, so no set is lost.
                        if (`this`.pendingChanges.get() !== oldValue) {
                            continue@retry
                        }
                    }

                    // The executor is only invoked when draining reports pending work.
                    if (`this`.drainChanges()) {
                        `this`.onChangedExecutor(`SnapshotStateObserver$$ExternalSyntheticLambda2`(`this`))
                    }

                    return Unit
                }
            }
        }
    }
}
