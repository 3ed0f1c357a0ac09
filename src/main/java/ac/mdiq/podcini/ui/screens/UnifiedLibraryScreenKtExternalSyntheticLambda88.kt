/*
 * Dispatches on classId between two callbacks. With 0 it is a composable body that shows the
 * captured string as a Material3 Text. Otherwise it treats p1 as a set of changed objects for the
 * captured Recomposer. Under the recomposer's stateLock it copies the qualifying objects into
 * snapshotInvalidations, reading a ScatterSetWrapper's backing arrays directly and iterating any
 * other set. It then asks deriveStateLocked for a continuation, which is resumed only after the
 * lock is released.
 */
package ac.mdiq.podcini.ui.screens

import androidx.collection.MutableScatterSet
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.StateObjectImpl
import kotlinx.coroutines.CancellableContinuation

class UnifiedLibraryScreenKtExternalSyntheticLambda88(val captured: Any?, val classId: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.classId.toInt()) {
            0 -> {
                val str: String = this.captured as String
                val composer2: Composer = p1 as Composer
                // p2 is the changed mask: shouldExecute gets its lowest bit and whether its two
                // low bits differ from 2, and when it declines, the group is skipped so the
                // earlier output stays.
                if (composer2.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    TextKt.Text_Nvy7gAk(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val recomposer: Recomposer = captured as Recomposer
                val node: Set<Any> = p1 as Set<Any>
                val continuation: CancellableContinuation<Unit>?
                synchronized(recomposer.stateLock) {
                    // Changes are recorded only while the state is Idle or a later
                    // Recomposer.State value; otherwise nothing is added and no continuation is
                    // taken.
                    if (recomposer._state.value.compareTo(Recomposer.State.Idle) >= 0) {
                        val snapshotInvalidations: androidx.collection.MutableScatterSet<Any?> = recomposer.snapshotInvalidations
                        if (node is ScatterSetWrapper<*>) {
                            // Walk the backing scatter set directly, 8 metadata slots per group
                            val scatterSet: MutableScatterSet<*> = node.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // length is the index of the last metadata word; with fewer than two
                            // words it is negative and nothing is scanned.
                            val length: Int = metadata.size - 2
                            if (length >= 0) {
                                var i = 0
                                while (true) {
                                    var j = metadata[i]
                                    val k = (j.inv() shl 7) and j and -9187201950435737472L
                                    if (k != -9187201950435737472L) {
                                        // Every word scans 8 slots except the last: when i ==
                                        // length, (i - length).inv() is -1, which shifts to 1,
                                        // giving 7; with length 3, words 0 to 2 scan 8 slots and
                                        // word 3 scans 7.
                                        val rangeLimit = 8 - ((((i - length).inv()) ushr 31))
                                        for (i2 in 0..<rangeLimit) {
                                            // A metadata byte below 128 marks an occupied slot,
                                            // and the word moves down one byte per slot.
                                            if ((j and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + i2]
                                                // A StateObjectImpl is kept only when
                                                // isReadIn_h_f27i8$runtime(1) is true; any other
                                                // element is always kept.
                                                if (element !is StateObjectImpl || element.`isReadIn_h_f27i8$runtime`(1)) snapshotInvalidations.add(element)
                                            }
                                            j = j shr 8
                                        }
                                        // Only the last word has a limit below 8, so the walk ends
                                        // after it.
                                        if (rangeLimit != 8) break
                                    }
                                    if (i == length) break
                                    i++
                                }
                            }
                        } else {
                            for (next in node) {
                                if (next is StateObjectImpl && !next.`isReadIn_h_f27i8$runtime`(1)) continue
                                snapshotInvalidations.add(next)
                            }
                        }
                        continuation = recomposer.deriveStateLocked()
                    } else {
                        continuation = null
                    }
                }
                // Resuming after the synchronized block means the resumed work never runs while
                // stateLock is held.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
        }
    }
}
