/*
 * Returns a PodcastRow's id, giving each row a Long key.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class PodcastRowIdLambda : (PodcastRow) -> Long {
    override operator fun invoke(feed: PodcastRow): Long = feed.id
}
