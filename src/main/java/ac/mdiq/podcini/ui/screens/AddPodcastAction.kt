/*
 * Starts adding a search result as a podcast at most once per URL key, using the view model's
 * adding map as the busy flag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.sourcing.searcher.podcastUrlKey

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

private class AddPodcastAction(private val vm: EverywhereSearchVM, private val result: FeedSearchResult) : () -> Unit {
    override fun invoke() {
        // When no key can be derived from the feed URL, the action ends without adding anything.
        val key = podcastUrlKey(result.feedUrl) ?: return
        // The key is marked before the coroutine launches, so repeated taps are ignored while the
        // add is pending; addPodcast receives the same key.
        if (vm.adding[key] != true) {
            vm.adding[key] = true
            vm.viewModelScope.launch { addPodcast(result, vm, key) }
        }
    }
}
