/*
 * Renders the header of a library screen from the current destination, stacking up to four
 * independent blocks: a tag row with a descendants filter chip, a short subtag list, an album
 * summary and a creator row. Each block is guarded by its own if, so one destination can show
 * several at once; for example, a tag destination in section "tag" gets the tag row, the subtags
 * and the creator row. The counts map and the results are only read here, and every navigation
 * goes out through onSelect or onToggleDescendants.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.compose.LibraryAlbumClick
import ac.mdiq.podcini.ui.compose.PodcastArtwork
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Implements a composable () -> Unit, so an instance can be handed over wherever a composable
 * content lambda is expected.
 */
private class LibraryHeaderContent(
        private val destination: LibraryDestination,
        private val onSelect: (LibraryDestination) -> Unit,
        private val onToggleDescendants: (LibraryDestination) -> Unit,
        private val tags: List<String>,
        private val catalogue: LibraryCatalogue,
        private val counts: MutableState<Map<String, Int>>,
        private val results: LibraryResults,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val media = results.media
        val tag = destination.tag
        val section = destination.section
        if (tag.isNotBlank()) {
            // remember keeps the same row-content object across recompositions until onSelect or
            // destination changes, so LazyRow gets identical content while nothing relevant has
            // changed.
            val tagRowContent = remember(onSelect, destination) { LibraryTagRow(destination = destination, onSelect = onSelect) }
            LazyRow(contentPadding = PaddingValues(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically, content = tagRowContent)
            // The chip holds no state of its own: its selected look comes from
            // destination.filter.descendants, so a toggle shows only once a new destination
            // arrives.
            FilterChip(
                selected = destination.filter.descendants,
                onClick = remember(onToggleDescendants, destination) { LibraryDescendantsToggle(destination, onToggleDescendants) },
                label = { LibraryDescendantsLabel(destination) },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        if (section == "tag" && tags.isNotEmpty()) {
            LibraryHeading(stringResource(R.string.browse_subtags))
            // Only the first three subtags are listed; the rest are reached through the button below.
            for (subtag in tags.take(3)) {
                // Subtags missing from counts show 0; lookups go through libraryKey, so counts
                // must be stored under the same key form.
                val count = counts.value[libraryKey(subtag)] ?: 0
                TagBrowseRow(subtag, count, onSelect, destination.filter)
            }
            // With exactly three subtags no button appears; with four, three rows are shown plus
            // the button.
            if (tags.size > 3) {
                TextButton(
                    remember(onSelect, destination) { LibraryShowAllSubtags(destination, onSelect) },
                    Modifier.padding(horizontal = 8.dp),
                    content = { Text(stringResource(R.string.browse_all_subtags)) }
                )
            }
        }
        if (section == "album") {
            // The album is matched by key against destination.album; when nothing matches, the
            // whole album block is skipped rather than shown empty.
            val album = catalogue.albums.firstOrNull { it.key == destination.album }
            if (album != null) {
                Row(
                    Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PodcastArtwork(album.image, Modifier.size(96.dp))
                    // weight(1f) gives the text column whatever width is left after the 96dp
                    // artwork and the 16dp spacing.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(album.title, style = MaterialTheme.typography.titleLarge)
                        TextButton(
                            remember(onSelect, destination, album) { LibraryAlbumClick(onSelect, destination, album) },
                            content = { LibraryAlbumLabel(album) }
                        )
                        // media.size is passed twice: once to pick the plural form and once as the
                        // format argument, so 1 selects the singular text and 5 the plural text
                        // showing 5.
                        Text(pluralStringResource(R.plurals.browse_media_count, media.size, media.size),
                            style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        // Shown for both the tag and creator sections, after any blocks above.
        if (section in listOf("tag", "creator")) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(destination, onToggleDescendants) {
                    LibraryCreatorRow(destination = destination, onToggleDescendants = onToggleDescendants)
                }
            )
        }
    }
}
