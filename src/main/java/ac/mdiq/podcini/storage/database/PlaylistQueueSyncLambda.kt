/*
 * Acts as one of two functions depending on classId: with 0 the argument is a playlist id and
 * captured is a Realm used to build the playlist items flow; otherwise captured is a SlotTable
 * that resolves the argument's anchor to an index.
 */
package ac.mdiq.podcini.storage.database

import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.composer.gapbuffer.asGapAnchor
import io.github.zentelin.krdb.Realm

/** One-argument function shared by two call sites; [classId] selects which one runs. */
class PlaylistQueueSyncLambda(
    private val captured: Any?,
    /** 0 builds the playlist items flow; any other value resolves an anchor index. */
    private val classId: Byte
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? =
        when (classId) {
            0.toByte() -> playlistItemsFlow(p0 as Long?, captured as Realm)
            else -> (captured as SlotTable).anchorIndex(
                (p0 as MovableContentStateReference)
                    .anchor
                    .asGapAnchor()
            )
        }
}
