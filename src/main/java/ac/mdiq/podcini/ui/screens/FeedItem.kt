/*
 * Shows one feed as a podcast row, using an empty name when the title is null and no image when
 * the feed has none. Only the first image's href is used, and tapping the row opens the feed's
 * info section as a subscription.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.PodcastRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class FeedItem(private val items: List<Feed>) {
        @Composable
        operator fun LazyItemScope.invoke(index: Int) {
            val feed = items[index]
            PodcastRow(
                name = feed.title ?: "",
                author = feed.author,
                imageUrl = feed.images.firstOrNull()?.href,
                // remember the click lambda per feed.
                onClick = remember(feed) { { openInfoSection(feed, OpenFeedKind.Subscriptions, "") } },
            )
        }
    }
