/*
 * Case 0 sets the captured Boolean state to true. Any other id sends pending change notifications
 * for a SnapshotStateObserver. It walks each observed scope map, passes every invalidated value to
 * that map's onChanged callback, and then clears the set. The whole pass repeats while
 * drainChanges reports more work.
 */
package ac.mdiq.podcini.ui.compose

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateObserver

class EpisodesVMSyntheticLambda31(val captured: Any?, val classId: Byte) :
    () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                (captured as MutableState<Boolean>).value = true
            }
            else -> {
                val observer = captured as SnapshotStateObserver
                // This loop repeats while drainChanges returns true. Each repeat sends the values
                // invalidated since the last pass.
                do {
                    synchronized(observer.observedScopeMapsLock) {
                        // While a notification pass is already running, this check skips sending.
                        // Because the flag is reset in finally, a callback that throws does not
                        // leave it set.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val observedScopeMaps: MutableVector<*> = observer.observedScopeMaps
                                val content = observedScopeMaps.content
                                val size = observedScopeMaps.size
                                for (i in 0 until size) {
                                    val map = content[i] as SnapshotStateObserver.ObservedScopeMap
                                    val invalidated: MutableScatterSet<Any> = map.invalidated
                                    val onChanged = map.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Walk the scatter set's metadata groups and notify for every full slot
                                    val lastIndex = metadata.size - 2
                                    // An empty metadata array, one with fewer than two entries,
                                    // gives a negative lastIndex, so the set is not scanned.
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Only groups that pass this bitmask test on the
                                            // metadata word are read slot by slot. Any other group
                                            // goes straight to the end-of-array check.
                                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                                // Every group before lastIndex gives 8 slots. For
                                                // example, with group 1 and lastIndex 3, (1-3).inv()
                                                // is 1, and shifting that right by 31 gives 0. The
                                                // group at lastIndex gives 7 slots, because
                                                // (0).inv() is -1, which shifts to 1.
                                                val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    // Each slot has one metadata byte, read from the low
                                                    // end of the word. A value below 128 marks a slot
                                                    // holding an element at index group*8+slot.
                                                    if ((word and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot] as Any)
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the final group yields fewer than 8 slots, so
                                                // this ends the scan after the last group has been
                                                // read.
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clearing after the callbacks means each invalidated value is
                                    // reported once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
            }
        }
    }
}
