/*
 * Opens a search result: a non-null id shows feed details, otherwise a non-null feed URL opens an
 * online-feed view, and with neither nothing happens.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.FeedSearchResult

private class ResultOpenAction(private val id: Long?, private val result: FeedSearchResult) : () -> Unit {
    override fun invoke() {
        if (id != null) navTo(FeedDetails(id), PopMode.None)
        else result.feedUrl?.let { navTo(OnlineFeed(it, result.source), PopMode.None) }
    }
}
