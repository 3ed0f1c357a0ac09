/*
 * One (Any?) -> Unit whose behavior depends on classId, so each caller must pair its id with
 * matching captured and argument types.
 */
package ac.mdiq.podcini.storage.database

import androidx.compose.ui.layout.Placeable

import io.github.zentelin.krdb.MutableRealm

// Two lambdas sharing one body, chosen by classId: writing the entry order, or placing a child at the origin
class QueuesLambda(private val captured: Any?, private val classId: Byte) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any classId other than 0 takes the placement branch; a mismatched argument or captured
        // value throws ClassCastException.
        when (classId.toInt()) {
            0 -> writeEntryOrder(p1 as MutableRealm, captured as List<Long>)
            else -> with(p1 as Placeable.PlacementScope) { (captured as Placeable).placeRelative(0, 0) }
        }
    }
}
