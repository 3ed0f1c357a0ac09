/*
 * Sets the episode with the given id to use the file's absolute path as its clip storage, then
 * deletes that episode's LibraryFileMove records marked as asset.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.utils.UnifiedFile

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.query

class ClipRestoreRealmAction(private val episodeId: Long, private val file: UnifiedFile) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // If no episode has this id, the path is not set, but the records are still deleted.
        val episode = realm.query<Episode>("id == \$0", episodeId).first().find()
        episode?.clipStorageUri = file.absPath
        val lfc = realm.query(LibraryFileMove::class, "episodeId == \$0 AND asset == true", episodeId).find()
        for (lc in lfc) realm.delete(lc)
    }
}
