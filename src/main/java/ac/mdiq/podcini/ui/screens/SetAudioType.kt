/*
 * Stores a new audio type on the current feed inside one database write transaction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import io.github.zentelin.krdb.ext.query

suspend fun setAudioType(type: Feed.AudioType) {
    // Does nothing when there is no current feed or it has no id.
    realm.write { feed?.id?.let {
        findLatest(query<Feed>("id == $0", it).first().find())?.audioType = type
    } }
}
