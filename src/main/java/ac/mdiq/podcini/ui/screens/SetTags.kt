/*
 * Replaces the current feed's tag list with the given tags inside one write transaction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import io.github.zentelin.krdb.ext.query

suspend fun setTags(tags: List<String>) {
    realm.write { feed?.id?.let {
        // Old tags are cleared first, so passing an empty list leaves the feed with no tags.
        findLatest(query<Feed>("id == $0", it).first().find())?.tags?.clear()
        findLatest(query<Feed>("id == $0", it).first().find())?.tags?.addAll(tags)
    } }
}
