/*
 * Renders the header area of a library screen for one LibraryDestination, choosing which blocks to
 * show from its tag and section fields. Every interaction builds a modified copy of the
 * destination and passes it to onBrowse or onOpen, so this code keeps no state of its own and the
 * caller decides what each callback does. Subtag counts are looked up in tagCounts by libraryKey,
 * and album details come from the catalogue's albums list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.libraryKey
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
private fun UnifiedLibrarySection(
    destination: LibraryDestination,
    onBrowse: (LibraryDestination) -> Unit,
    onOpen: (LibraryDestination) -> Unit,
    tags: List<String>,
    catalogue: LibraryCatalogue,
    tagCounts: Map<String, Int>,
    results: LibraryResults,
) {
    val media = results.media
    // A non-blank tag adds the chip row plus a toggle that flips filter.descendants and sends the
    // copy through onOpen rather than onBrowse.
    if (destination.tag.isNotBlank()) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) { unifiedLibraryChips(destination, onBrowse) }
        FilterChip(
            selected = destination.filter.descendants,
            onClick = { onOpen(destination.copy(filter = destination.filter.copy(descendants = !destination.filter.descendants))) },
            label = { Text(stringResource(if (destination.filter.descendants) R.string.include_subtags_on_label else R.string.include_subtags_off_label)) },
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
    if (destination.section == "tag" && tags.isNotEmpty()) {
        LibraryHeading(stringResource(R.string.browse_subtags))
        // Only the first three subtags are listed inline.
        tags.take(3).forEach { child ->
            val count = tagCounts[libraryKey(child)] ?: 0
            // A tag absent from tagCounts shows 0, and the lookup uses libraryKey(child), not the
            // raw tag text.
            TagBrowseRow(destination, child, count, onBrowse, destination.filter)
        }
        // With four or more tags, this button browses with segments reset to just "tag" and a
        // fresh LibraryFilter, so the current filter is dropped.
        if (tags.size > 3) TextButton(onClick = { onBrowse(destination.copy(segments = listOf("tag"), filter = LibraryFilter())) }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.see_all_tags)) }
    }
    if (destination.section == "album") {
        // An album key that matches nothing in catalogue.albums renders no album header at all.
        val album = catalogue.albums.firstOrNull { it.key == destination.album }
        if (album != null) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                PodcastArtwork(url = album.image, modifier = Modifier.size(96.dp))
                Column(Modifier.weight(1f)) {
                    Text(album.title, style = MaterialTheme.typography.titleLarge)
                    // Browsing the album keeps the current filter and only sets its playlist to
                    // the album's playlist.
                    TextButton(onClick = { onBrowse(destination.copy(filter = destination.filter.copy(playlist = album.playlist))) }) { OpenText(stringResource(R.string.browse_subtitle_album)) }
                    Text(pluralStringResource(R.plurals.browse_media_count, media.size, media.size), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
    // Shelf chips appear for creators, and for tags only when browseKind is null, so a tag with a
    // browseKind gets no shelf row.
    if (destination.section == "creator" || (destination.section == "tag" && destination.browseKind == null)) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) { unifiedLibraryShelfChips(destination, onOpen) }
    }
}
