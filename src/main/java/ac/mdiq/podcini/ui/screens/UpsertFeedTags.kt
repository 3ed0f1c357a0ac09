/*
 * Adds the given tags to the feed held in a Compose state, then persists it through upsert.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.runtime.MutableState

suspend fun upsertFeedTags(feedState: MutableState<Feed?>, tags: List<String>) {
    upsert(feedState.value!!) {
        it.addTags(tags)
    }
}
