/*
 * Builds a write action that points every episode sharing a state's key at a new uri and re-queues
 * blocked or failed states.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.query

fun repairAccessAction(s: MediaTagState, uri: String): MutableRealm.() -> Unit = {
    query<Episode>().find().filter { MediaTagRepository.key(it) == s.key }.forEach {
        it.fileUrl = uri
        // Only content-scheme download urls are overwritten; others keep their source.
        if (it.downloadUrl?.startsWith("content:") == true) it.downloadUrl = uri
    }
    query<MediaTagState>("key == $0", s.key).first().find()?.apply {
        this.uri = uri
        if (status in listOf("NEEDS_ACCESS", "WAITING_FOR_FILE", "FAILED")) status = "PENDING"
    }
}
