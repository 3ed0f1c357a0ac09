/*
 * Picks one of two no-argument callbacks over one captured value by classId. Branch 0 clears a
 * Boolean state. Any other value runs the captured query natively and returns a handle to its
 * results.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.RealmResultsT
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.query.ObjectQuery

class ArchiveUiKtLambda36(val captured: Any?, val classId: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // The query's pointer must be a LongPointerWrapper, or this cast throws
                // ClassCastException before any native call is made.
                val queryPointer = (captured as ObjectQuery<*>).queryPointer as LongPointerWrapper<*>
                val resultsPointer = realmcJNI.realm_query_find_all(queryPointer.ptr)
                // Wraps the raw native handle so callers get a typed results pointer instead of a
                // bare Long.
                return LongPointerWrapper<RealmResultsT>(resultsPointer)
            }
        }
    }
}
