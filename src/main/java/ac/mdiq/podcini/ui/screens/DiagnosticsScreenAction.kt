/*
 * Two unrelated callbacks share one function object, chosen by classId: id 0 marks a semantics
 * node as a polite live region, and any other id requeues folders left scanning.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

import io.github.zentelin.krdb.MutableRealm

class DiagnosticsScreenAction(private val classId: Byte) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (classId) {
            0.toByte() -> {
                // The cast is unchecked, so id 0 with any other argument type throws
                // ClassCastException.
                val it = p1 as SemanticsPropertyReceiver
                it.liveRegion = (LiveRegionMode.Polite)
                Unit
            }
            else -> {
                // Folders left in a scanning state are put back in the queue
                val it = p1 as MutableRealm
                // Only an exact 'scanning' status matches, so other statuses stay untouched.
                it.query(LibraryFolder::class, "status == 'scanning'").find().forEach { folder ->
                    folder.status = "pending"
                }
                Unit
            }
        }
    }
}
