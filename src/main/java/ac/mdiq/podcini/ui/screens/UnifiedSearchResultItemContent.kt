/*
 * Renders one online search result as a podcast row, marked subscribed when a library feed has the
 * same podcastUrlKey, and showing progress while the view model reports it as being added.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.sourcing.searcher.podcastUrlKey
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.PodcastRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

private class UnifiedSearchResultItemContent(private val items: List<FeedSearchResult>, private val vm: EverywhereSearchVM, private val feedsDelegate: State<List<Feed>>) {
    @Composable
    fun LazyItemScope.Content(i: Int) {
        val res = items[i]
        // A null key never matches a library feed, so such a result can only count as subscribed
        // through vm.added.
        val key = podcastUrlKey(res.feedUrl)
        val feeds by feedsDelegate
        // Reading feeds through the State delegate makes the row recompose when the library list
        // changes.
        val libraryFeed = feeds.firstOrNull { key != null && podcastUrlKey(it.downloadUrl) == key }
        // Id of the matching library feed, or of a just-added feed that is already in the library
        val subscribedId = if (libraryFeed != null) libraryFeed.id else vm.added[key]?.takeIf { feeds.any { f -> f.id == it } }
        // Subscribe is offered only when the result has a feed URL; the click helper gets
        // subscribedId, which is null when no library feed matches.
        PodcastRow(title = res.title, author = res.author, artUrl = res.imageUrl, isSubscribed = subscribedId != null, isAdding = vm.adding[key] == true,
            onClick = { resultClick(subscribedId, res) },
            onSubscribe = if (res.feedUrl != null) { { resultSubscribe(vm, res) } } else null)
    }
}
