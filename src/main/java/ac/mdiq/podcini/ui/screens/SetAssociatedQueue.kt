/*
 * Links the current feed to a play queue by storing that queue's id in a database write.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import io.github.zentelin.krdb.ext.query

suspend fun setAssociatedQueue(q: PlayQueue?) {
    realm.write { feed?.id?.let {
        // A null queue stores 0 instead of an id.
        findLatest(query<Feed>("id == $0", it).first().find())?.queueId = q?.id ?: 0
    } }
}
