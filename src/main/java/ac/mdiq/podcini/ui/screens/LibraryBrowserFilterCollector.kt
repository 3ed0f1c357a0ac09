/*
 * Turns each emitted playlist list into new results that hold only the playlists passing both the
 * tag filter and the text filter.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.tagMatches
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class LibraryBrowserFilterCollector<T>(val scope: ProduceStateScope<LibraryResults>, val destination: LibraryDestination, val filter: LibraryFilter) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A row must pass both tests. A blank tag or blank text lets every row through. Text
        // matching ignores case, so "news" keeps "Daily News".
        this@LibraryBrowserFilterCollector.scope.value = LibraryResults(playlists = (value as List<PlaylistRow>).filter { row ->
            (destination.tag.isBlank() || row.tags.any { tagMatches(it, this@LibraryBrowserFilterCollector.filter.descendants, destination.tag) }) &&
                    (this@LibraryBrowserFilterCollector.filter.text.isBlank() || row.displayName.contains(this@LibraryBrowserFilterCollector.filter.text, true))
        })
    }
}
