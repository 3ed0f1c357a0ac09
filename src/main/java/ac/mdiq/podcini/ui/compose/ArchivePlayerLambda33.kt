/*
 * Zero-argument factory on a Deleteable target. classId 0 builds an int state seeded with 1 when
 * the episode's library kind is "music" and 0 otherwise. Any other id runs the ObjectQuery's
 * find-all through realmc and wraps the returned native pointer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.mutableIntStateOf
import io.github.zentelin.krdb.Deleteable
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.query.ObjectQuery

class ArchivePlayerLambda33(
    private val target: Deleteable,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> mutableIntStateOf(if (getLibraryKind(target as Episode) == "music") 1 else 0)
            else -> {
                val queryPointer = (target as ObjectQuery<*>).queryPointer
                LongPointerWrapper<Nothing>(realmc.realm_query_find_all(queryPointer.ptr))
            }
        }
    }
}
