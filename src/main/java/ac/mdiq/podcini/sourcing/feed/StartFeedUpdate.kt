/*
 * Launches UpdateFeedBlock for the held updater, passing null, through runOnIOScope.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.database.runOnIOScope

class StartFeedUpdate(val updater: FeedUpdater): () -> Unit {

    override fun invoke() {
        runOnIOScope(UpdateFeedBlock(updater, null))
    }
}
