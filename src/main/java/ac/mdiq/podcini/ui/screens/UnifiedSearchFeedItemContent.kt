/*
 * Renders one library feed as a podcast row that hands the feed to the click helper when tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.PodcastRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class UnifiedSearchFeedItemContent(private val items: List<Feed>) {
    @Composable
    fun LazyItemScope.Content(i: Int) {
        val feed = items[i]
        // A null title shows as empty text, and only the first image, if any, supplies the
        // artwork.
        PodcastRow(title = feed.title ?: "", author = feed.author, artUrl = feed.images.firstOrNull()?.href, onClick = { feedClick(feed) })
    }
}
