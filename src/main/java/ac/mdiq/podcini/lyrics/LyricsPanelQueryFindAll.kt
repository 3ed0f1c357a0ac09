/*
 * The suppression lets this code call the library's internal interop and query classes, which are
 * otherwise not visible from outside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.query.ObjectQuery

/** Runs the query and wraps the native results pointer. */
internal class LyricsPanelQueryFindAll(
    private val query: ObjectQuery<*>
) : () -> LongPointerWrapper<*> {
    override fun invoke(): LongPointerWrapper<*> {
        // The raw pointer from realm_query_find_all goes straight into the wrapper, typed as
        // Nothing, with no null or failure check here.
        return LongPointerWrapper<Nothing>(realmc.realm_query_find_all(query.queryPointer.ptr))
    }
}
