/*
 * Draws the empty-state body of a lazy list item for saved playlists. It reads the filter text
 * once and shows one of two layouts. With search text, it shows a message naming that text and a
 * button that hands the captured destination to onSelect. Without search text, it shows an
 * empty-library title, a hint and a button that calls onCreate. Both layouts sit in a full-width
 * column padded by 24dp, with 12dp spacing between children.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * The four values are fixed at construction and read on every composition, so changing them takes
 * a new instance.
 */
class SavedPlaylistsEmptyItem(filter: LibraryFilter, onSelect: Function1<Any?, Unit>, destination: LibraryDestination, onCreate: Function0<Unit>) {
    private val filter: LibraryFilter
    private val onSelect: Function1<Any?, Unit>
    private val destination: LibraryDestination
    private val onCreate: Function0<Unit>

    init {
        this.filter = filter
        this.onSelect = onSelect
        this.destination = destination
        this.onCreate = onCreate
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val text = this.filter.text
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            // isNotBlank treats whitespace-only text as no search, so "  " falls through to the
            // empty-library layout.
            if (text.isNotBlank()) {
                // Nothing matched the current search text
                Text(
                    stringResource(R.string.search_no_saved_playlists, text),
                    style = MaterialTheme.typography.titleLarge
                )
                // Clearing works by passing the destination back to onSelect rather than by
                // editing the filter here.
                OutlinedButton(onClick = { onSelect(destination) }) {
                    Text(stringResource(R.string.clear_search))
                }
            } else {
                Text(
                    stringResource(R.string.playlist_empty_library),
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    stringResource(R.string.playlist_empty_library_hint),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                // onCreate is passed directly as the click handler, so each tap calls it with no
                // arguments.
                Button(onClick = this@SavedPlaylistsEmptyItem.onCreate) {
                    Text(stringResource(R.string.create_playlist))
                }
            }
        }
    }
}
