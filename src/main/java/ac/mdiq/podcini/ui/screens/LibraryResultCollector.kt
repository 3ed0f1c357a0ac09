/*
 * Turns each flow emission into LibraryResults by keeping rows that have a tag matching the
 * destination tag and a name containing the query text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.tagMatches

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the emitted playlist rows by the destination's tag and the query text,
 * then publishes them as the library results.
 */
internal class LibraryResultCollector<T>(
    private val scope: ProduceStateScope<LibraryResults?>,
    private val destination: LibraryDestination,
    private val query: LibraryFilter,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The type is not checked, so every emitted value must be a List of PlaylistRow.
        @Suppress("UNCHECKED_CAST")
        val all = value as List<PlaylistRow>
        val tag = destination.tag
        val text = query.text
        // A blank tag or blank text skips that test, so with both blank every row passes.
        val filtered = all.filter { pl ->
            (tag.isBlank() || pl.tags.any { t -> tagMatches(t, tag, query.descendants) }) &&
                    (text.isBlank() || pl.displayName.contains(text, ignoreCase = true))
        }
        scope.value = LibraryResults(playlists = filtered)
    }
}
